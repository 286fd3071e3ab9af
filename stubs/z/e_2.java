/*
 * Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt (minified z.e_2):
 * a(radius dp) = RoundedCornerShape(radius), b(start, end) = RoundedCornerShape with its start
 * corners at start and its end corners at end, a (field) = CircleShape.
 */
package z;

import composeview.ShapeValue;

public final class e_2 {

    public static final d_2 a = ShapeValue.CIRCLE;

    private e_2() {
    }

    public static d_2 a(float radius) {
        return ShapeValue.rounded(radius);
    }

    public static d_2 b(float start, float end) {
        return new ShapeValue("RoundedCorner", false, start, end, end, start);
    }
}
