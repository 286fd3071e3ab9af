/*
 * Stands in for androidx.compose.ui.graphics' RectangleShape and Color.Black under a readable
 * (mis)name.
 */
package graphics;

public final class ColorPalette {

    public static final shapes.Shape rectangle = composeview.ShapeValue.RECTANGLE;

    public static final K0.F rectangleShape = composeview.ShapeValue.RECTANGLE;

    /** Color.Black, the fill of the icons. */
    public static final long iconColor = e0.u_2.b;

    private ColorPalette() {
    }
}
