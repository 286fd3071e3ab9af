/*
 * Stands in for androidx.compose.ui.graphics.SolidColor under a readable name; e0.T_2 is the
 * implementation.
 */
package graphics;

public class SolidColor extends e0.T_2 {

    public SolidColor(long color) {
        super(color);
    }
}
