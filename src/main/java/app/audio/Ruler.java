/*
 * Describes a ruler by its kind, its control points and a minor radius, all fixed at construction.
 * For ELLIPSE rulers the first point is the centre and the second ends the major axis. From these
 * two points getAngle, getLength and getPoints derive the axis direction, the major radius and a
 * third handle. Other kinds report zero angle and length and return their points as given.
 */
package app.audio;

import android.graphics.PointF;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class Ruler {
    public final RulerKind kind;
    public final List<PointF> points;
    public final float minorRadius;

    public Ruler(RulerKind kind, List<PointF> points, float minorRadius) {
        this.kind = kind;
        this.points = points;
        this.minorRadius = minorRadius;
    }

    /**
     * Kind always comes from ruler. Bit 2 of i takes its points and bit 4 takes its minorRadius
     * instead of the passed values, so i of 6 yields an equal copy.
     */
    public static Ruler copy(Ruler ruler, List points, float minorRadius, int i) {
        RulerKind rulerKind = ruler.kind;
        if ((i & 2) != 0) {
            points = ruler.points;
        }
        if ((i & 4) != 0) {
            minorRadius = ruler.minorRadius;
        }
        return new Ruler(rulerKind, points, minorRadius);
    }

    public final float getAngle() {
        float f = 0.0f;
        if (this.kind == RulerKind.ELLIPSE) {
            List<PointF> points = this.points;
            f = (float) Math.atan2(points.get(1).y - points.get(0).y, points.get(1).x - points.get(0).x);
        }
        return f;
    }

    public final RulerKind getKind() {
        return this.kind;
    }

    /**
     * Example: points (0,0) and (3,4) give 5.
     */
    public final float getLength() {
        float f = 0.0f;
        if (this.kind == RulerKind.ELLIPSE) {
            List<PointF> points = this.points;
            f = (float) Math.hypot(points.get(1).x - points.get(0).x, points.get(1).y - points.get(0).y);
        }
        return f;
    }

    public final List<PointF> getPoints() {
        List<PointF> listWithAdded;
        RulerKind kind = this.kind;
        List<PointF> points = this.points;
        if (kind == RulerKind.ELLIPSE) {
            float x = points.get(0).x;
            float sinAngle = (float) Math.sin(getAngle());
            float minorRadius = this.minorRadius;
            // The added point is the centre moved minorRadius along (-sin, cos) of the axis angle.
            // Centre (10,10), angle 0 and radius 4 give (10,14).
            float cosAngle = ((float) Math.cos(getAngle())) * minorRadius + points.get(0).y;
            PointF leftEdge = new PointF(x - (sinAngle * minorRadius), cosAngle);
            listWithAdded = CollectionsKt.plus(points, leftEdge);
        } else {
            listWithAdded = points;
        }
        return listWithAdded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ruler)) {
            return false;
        }
        Ruler other = (Ruler) o;
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        // Float.compare matches Float.hashCode, so equals and hashCode agree for NaN and signed
        // zero.
        return Float.compare(this.minorRadius, other.minorRadius) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minorRadius) + ((this.points.hashCode() + (this.kind.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Ruler(kind=" + this.kind + ", pts=" + this.points + ", ry=" + this.minorRadius + ")";
    }
}
