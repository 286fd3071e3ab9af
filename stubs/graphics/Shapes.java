/*
 * Stands in for androidx.compose.ui.graphics.RectangleShape under a readable name.
 */
package graphics;

public final class Shapes {

    public static final shape.Shape defaultShape = composeview.ShapeValue.RECTANGLE;

    private Shapes() {
    }
}
