/*
 * The one shape class of the stand-in, under every shape name: RectangleShape, CircleShape and
 * RoundedCornerShape with its corner radii in dp (top-start, top-end, bottom-end, bottom-start;
 * a percentage when percent). Shapes are values; nothing is drawn.
 */
package composeview;

import java.util.Arrays;

public final class ShapeValue implements shape.Shape, shapes.Shape, text.Shape, shape.CornerShape {

    public static final ShapeValue RECTANGLE = new ShapeValue("Rectangle", false, 0, 0, 0, 0);
    public static final ShapeValue CIRCLE = new ShapeValue("Circle", true, 50, 50, 50, 50);

    public final String name;
    public final boolean percent;
    public final float[] corners;

    public ShapeValue(String name, boolean percent, float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.name = name;
        this.percent = percent;
        this.corners = new float[]{topStart, topEnd, bottomEnd, bottomStart};
    }

    /** RoundedCornerShape(radius dp). */
    public static ShapeValue rounded(float radius) {
        return new ShapeValue("RoundedCorner", false, radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeValue && ((ShapeValue) other).percent == percent
                && Arrays.equals(((ShapeValue) other).corners, corners);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(corners) * 31 + Boolean.hashCode(percent);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(corners);
    }
}
