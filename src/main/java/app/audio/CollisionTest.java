/*
 * Boolean test over a point passed as two Floats, x then y: true only when the point lies inside a
 * shrunken outer ellipse around the center, outside an inner ellipse and a circle around the
 * origin point, and has y below centerY - 0.05 * radiusY.
 */
package app.audio;

import kotlin.jvm.functions.Function2;

public final class CollisionTest implements Function2 {
    public final float centerX;
    public final float radiusX;
    public final float centerY;
    public final float radiusY;
    public final float size;
    public final float originX;
    public final float originY;

    public CollisionTest(float centerX, float radiusX, float centerY, float radiusY, float size, float originX, float originY) {
        this.centerX = centerX;
        this.radiusX = radiusX;
        this.centerY = centerY;
        this.radiusY = radiusY;
        this.size = size;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Float, otherwise the casts throw ClassCastException.
        float x = (Float) obj;
        float y = (Float) obj2;
        float dx = x - this.centerX;
        float radiusX = this.radiusX;
        float nx = dx / radiusX;
        float centerY = this.centerY;
        float dy = y - centerY;
        float radiusY = this.radiusY;
        float ny = dy / radiusY;
        float innerX = dx / (radiusX * 0.4f);
        float size = this.size;
        // The inner ellipse is centered 0.04 * size past centerY, with radii 0.4 * radiusX and
        // 0.45 * radiusY.
        float innerY = (dy - 0.04f * size) / (0.45f * radiusY);
        float ox = x - this.originX;
        // The excluded circle has radius 0.13 * size; the 1.4 threshold rejects points within
        // about 1.18 such radii of the origin.
        float originRadius = size * 0.13f;
        float holeX = ox / originRadius;
        float holeY = (y - this.originY) / originRadius;
        // Inside the outer ellipse, outside the inner ellipse and outside the circle around the origin
        return ny * ny + nx * nx < 0.85f && innerY * innerY + innerX * innerX > 1.2f && holeY * holeY + holeX * holeX > 1.4f
                && y < centerY - radiusY * 0.05f;
    }
}
