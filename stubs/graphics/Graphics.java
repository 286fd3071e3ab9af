/*
 * Stands in for androidx.compose.ui.graphics' Color() and RectangleShape under a readable name.
 */
package graphics;

public final class Graphics {

    public static final text.Shape rectangle = composeview.ShapeValue.RECTANGLE;

    private Graphics() {
    }

    /** Color(argb long). */
    public static long color(long argb) {
        return e0.L_2.d(argb);
    }
}
