/*
 * Touch hit test over a point list that takes boxed Float x and y and returns a Boolean. The
 * constructor chosen sets kind: the (List, float) form gives kind 0, which tests for a point
 * inside the polygon yet clear of its border, and the (float, ArrayList) form gives kind 1, which
 * reuses tolerance as a coordinate.
 */
package app.audio;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;

public final class ShapeHitTest implements Function2 {
    public final int kind;
    public final float tolerance;
    public final List shapePoints;

    public ShapeHitTest(float tolerance, ArrayList shapePoints) {
        super();
        this.kind = 1;
        this.tolerance = tolerance;
        this.shapePoints = shapePoints;
    }

    public ShapeHitTest(java.util.List shapePoints, float tolerance) {
        super();
        this.kind = 0;
        this.shapePoints = shapePoints;
        this.tolerance = tolerance;
    }

    @Override
    public Object invoke(Object x, Object y) {
        boolean inside = false;
        List poly = this.shapePoints;
        float tolerance = this.tolerance;
        int kind = this.kind;
        float touchX = (Float) x;
        float touchY = (Float) y;
        switch (kind) {
            case 0:
                // inside the polygon and farther than the tolerance from every edge
                if (DrawingLessons.containsPoint(touchX, touchY, poly)) {
                    kotlin.ranges.IntProgression ring = B1.m_2.u(poly);
                    if (!(ring instanceof Collection) || !((Collection) ring).isEmpty()) {
                        Iterator it = ring.iterator();
                        while (((IntIterator) it).hasNext()) {
                            int idx = ((IntIterator) it).nextInt();
                            // Each edge joins idx to the next point, with % wrapping the last
                            // point back to the first; any edge at distance tolerance or less
                            // returns false, so tolerance 10 and a touch 8 from an edge miss.
                            if (!(DrawingLessons.distanceToSegment(touchX, touchY, (PointF) poly.get(idx),
                                    (PointF) poly.get((idx + 1) % poly.size())) > tolerance)) {
                                return inside;
                            }
                        }
                    }
                    inside = true;
                }
                return inside;
            default:
                // Here tolerance acts as a y value: the ellipse test gets 350 and tolerance − 4,
                // touchY must exceed tolerance − 6, and the touch must also lie outside the
                // polygon.
                return DrawingLessons.insideEllipse(touchX, touchY, 290.0F + 60, tolerance - 4, 128.0F, 18.0F) && !DrawingLessons.containsPoint(touchX, touchY, (ArrayList) poly) && touchY > tolerance - 6;
        }
    }
}
