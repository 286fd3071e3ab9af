/*
 * Stands in for androidx.compose.foundation.shape's RoundedCornerShape and CircleShape under a
 * readable name; composeview.ShapeValue is the implementation.
 */
package shape;

import composeview.ShapeValue;

public final class Shapes {

    public static final CornerShape circle = ShapeValue.CIRCLE;

    private Shapes() {
    }

    public static CornerShape rounded(float radius) {
        return ShapeValue.rounded(radius);
    }
}
