/*
 * Snaps a point onto a ruler at construction and keeps the result in snapPoint, together with the
 * ruler and an offset. Line projection is orthogonal and unclamped, so points past either end land
 * on the extended line. Ellipse projection keeps the point's angle in the ellipse frame. handle is
 * the only mutable field and starts null.
 */
package app.audio;

import android.graphics.PointF;

public final class RulerHandle {
    public PointF handle;
    public final Ruler ruler;
    public final float offset;
    public final PointF snapPoint;

    public RulerHandle(Ruler ruler, float x, float y, float f) {
        this.ruler = ruler;
        this.offset = f;
        RulerKind kind = ruler.kind;
        int ordinal = kind.ordinal();
        // Snap the point onto the ruler: the first kind projects onto its axis line, the second
        // onto its ellipse; other kinds keep the point as given.
        this.snapPoint = ordinal != 0 ? ordinal != 1 ? new PointF(x, y) : projectOntoEllipse(x, y) : projectOntoLine(x, y);
    }

    public static final PointF directionBetween(PointF a, PointF b) {
        Float subX = Float.valueOf(b.x - a.x);
        Float subY = Float.valueOf(b.y - a.y);
        float dx = subX.floatValue();
        float dy = subY.floatValue();
        float dist = (float) Math.hypot(dx, dy);
        // Points closer than 0.001 give null instead of dividing by almost zero; (0,0) to (3,4)
        // gives (0.6, 0.8).
        return dist < 0.001f ? null : new PointF(dx / dist, dy / dist);
    }

    public final PointF projectOntoEllipse(float x, float y) {
        Ruler ruler = this.ruler;
        PointF center = ruler.points.get(0);
        float angle = ruler.getAngle();
        float length = ruler.getLength();
        float minorRadius = ruler.minorRadius;
        float cosA = (float) Math.cos(angle);
        float sinA = (float) Math.sin(angle);
        float cx = center.x;
        float cy = center.y;
        // Angle of the point in the ellipse's own frame, with both radii scaled to one
        double theta = (float) Math.atan2(((y - cy) * cosA + -(x - cx) * sinA) / minorRadius, ((y - cy) * sinA + (x - cx) * cosA) / length);
        // Example: with centre (0,0), angle 0, length 10 and minorRadius 5, the point (20,0) maps
        // to (10,0) and (0,20) maps to (0,5).
        float px = (float) Math.cos(theta) * length;
        float py = minorRadius * ((float) Math.sin(theta));
        return new PointF(px * cosA + center.x - py * sinA, py * cosA + (px * sinA + center.y));
    }

    public final PointF projectOntoLine(float x, float y) {
        Ruler ruler = this.ruler;
        PointF origin = ruler.points.get(0);
        PointF end = ruler.points.get(1);
        float dx = end.x - origin.x;
        float dy = end.y - origin.y;
        float lenSq = (dy * dy) + (dx * dx);
        if (lenSq < 0.001f) {
            return new PointF(x, y);
        }
        // Example: the axis (0,0) to (10,0) and the point (15,3) give t 1.5 and (15,0).
        float t = (((y - origin.y) * dy) + ((x - origin.x) * dx)) / lenSq;
        return new PointF(origin.x + (dx * t), origin.y + (dy * t));
    }
}
