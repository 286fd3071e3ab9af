/*
 * Builds the strokes for a box drawn as a rectangle joined to a smaller copy drawn toward a center
 * point. The constructor fixes the four corners from left, top, right and bottom values. It
 * derives an inset point for each corner from that corner, the center and f5, and records on which
 * sides of the center the rectangle lies. edges turns those flags into eight strokes, either ink
 * of width 6 or guides of width 2.2. outline gives the bare rectangle, and insetEdges gives
 * corner-to-center construction lines.
 */
package app.audio;

import android.graphics.PointF;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class QuadOutline {
    public final PointF bottomLeft;
    public final PointF bottomLeftInset;
    public final PointF bottomRight;
    public final PointF bottomRightInset;
    public final PointF center;
    public final boolean isAboveCenter;
    public final boolean isBelowCenter;
    public final boolean isLeftOfCenter;
    public final boolean isRightOfCenter;
    public final PointF topLeft;
    public final PointF topLeftInset;
    public final PointF topRight;
    public final PointF topRightInset;

    public QuadOutline(float f, float f2, float f3, float f4, PointF pointF, float f5) {
        this.center = pointF;
        this.topLeft = ShapeLessons.point(f, f2);
        this.topRight = ShapeLessons.point(f3, f2);
        this.bottomRight = ShapeLessons.point(f3, f4);
        this.bottomLeft = ShapeLessons.point(f, f4);
        this.topLeftInset = PerspectiveTiers.lerpPoint(this.topLeft, pointF, f5);
        this.topRightInset = PerspectiveTiers.lerpPoint(this.topRight, pointF, f5);
        this.bottomRightInset = PerspectiveTiers.lerpPoint(this.bottomRight, pointF, f5);
        this.bottomLeftInset = PerspectiveTiers.lerpPoint(this.bottomLeft, pointF, f5);
        // Each flag holds only when the whole rectangle lies past the center on that axis; for
        // example, isBelowCenter needs the top y to be greater than center.y. A rectangle
        // straddling the center leaves both flags of that axis false.
        this.isBelowCenter = f2 > pointF.y;
        this.isAboveCenter = f4 < pointF.y;
        this.isRightOfCenter = f > pointF.x;
        this.isLeftOfCenter = f3 < pointF.x;
    }

    public final Stroke outline() {
        return ShapeLessons.inkStroke(DrawingLessons.toPolyline(CollectionsKt.listOf(this.topLeft, this.topRight, this.bottomRight, this.bottomLeft)), 6.0f);
    }

    public final ArrayList insetEdges() {
        Iterable<PointF> iterable = CollectionsKt.listOf(this.topLeft, this.topRight, this.bottomRight, this.bottomLeft);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PointF pointF : iterable) {
            // Each guide runs from a corner all the way to the center, not just to its inset
            // point.
            arrayList.add(ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(pointF, this.center)));
        }
        return arrayList;
    }

    public final ArrayList edges() {
        ArrayList arrayList = new ArrayList();
        // A corner-to-inset connector is inked when either flag touching that corner is set. With
        // center (0, 0) and top 10, bottom 20, left -5, right 5, only isBelowCenter holds. So the
        // two top connectors and the top inset edge are inked, and the other five strokes are
        // guides.
        addEdge(arrayList, this.topLeft, this.topLeftInset, this.isBelowCenter || this.isRightOfCenter);
        addEdge(arrayList, this.topRight, this.topRightInset, this.isBelowCenter || this.isLeftOfCenter);
        addEdge(arrayList, this.bottomRight, this.bottomRightInset, this.isAboveCenter || this.isLeftOfCenter);
        addEdge(arrayList, this.bottomLeft, this.bottomLeftInset, this.isAboveCenter || this.isRightOfCenter);
        addEdge(arrayList, this.topLeftInset, this.topRightInset, this.isBelowCenter);
        addEdge(arrayList, this.topRightInset, this.bottomRightInset, this.isLeftOfCenter);
        addEdge(arrayList, this.bottomRightInset, this.bottomLeftInset, this.isAboveCenter);
        addEdge(arrayList, this.bottomLeftInset, this.topLeftInset, this.isRightOfCenter);
        return arrayList;
    }

    /**
     * Appends one stroke from pointF to pointF2: width 6 ink when z is true, a width 2.2 guide
     * otherwise.
     */
    public static final void addEdge(ArrayList arrayList, PointF pointF, PointF pointF2, boolean z) {
        Stroke inkStroke;
        if (z) {
            ShapeLessons shapeLessons = ShapeLessons.INSTANCE;
            inkStroke = ShapeLessons.inkStroke(ShapeLessons.linePoints(pointF, pointF2), 6.0f);
        } else {
            inkStroke = ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(pointF, pointF2));
        }
        arrayList.add(inkStroke);
    }
}
