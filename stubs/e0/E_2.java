/*
 * Stands in for androidx.compose.ui.graphics.Matrix (a value class over 16 floats, column-major)
 * under its minified name; a holds the values.
 */
package e0;

public final class E_2 {
    public final float[] a;

    public E_2(float[] values) {
        this.a = values;
    }
}
