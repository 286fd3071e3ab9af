/*
 * Stands in for androidx.compose.ui.graphics.SolidColor (minified e0.T_2): a one-colour brush.
 * The readable and real-name SolidColor extend it.
 */
package e0;

public class T_2 {

    public final long color;

    public T_2(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof T_2 && ((T_2) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(" + new u_2(color) + ")";
    }
}
