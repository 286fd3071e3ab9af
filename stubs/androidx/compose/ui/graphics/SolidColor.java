/*
 * Stands in for androidx.compose.ui.graphics.SolidColor under its real name; e0.T_2 is the
 * implementation.
 */
package androidx.compose.ui.graphics;

public class SolidColor extends e0.T_2 {

    public SolidColor(long color) {
        super(color);
    }
}
