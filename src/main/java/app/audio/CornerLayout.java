/*
 * Computes construction lines for a box in two-point perspective whose near edge runs between
 * topLeft and bottomRight, using vanishLeft and vanishRight. The constructor derives four
 * projected points with PerspectiveTiers.pointAtX from each end of that edge, a vanishing point,
 * and f (left) or f2 (right). It then intersects the line from each left projection to vanishRight
 * with the line from the matching right projection to vanishLeft. Two flags from vanishLeft's y
 * decide inking. The stroke methods only read fields, so they can be called in any order.
 */
package app.audio;

import android.graphics.PointF;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CornerLayout {
    public final PointF bottomLeftProjected;
    public final PointF bottomCross;
    public final PointF bottomRightProjected;
    public final PointF bottomRight;
    public final boolean isBottomCrossed;
    public final PointF topLeft;
    public final PointF topCross;
    public final PointF topLeftProjected;
    public final PointF topRightProjected;
    public final boolean isTopCrossed;
    /**
     * Both flags compare against this point's y only; vanishRight.y is never read.
     */
    public final PointF vanishLeft;
    public final PointF vanishRight;

    public CornerLayout(PointF pointF, PointF pointF2, float f, float f2, PointF pointF3, PointF pointF4) {
        Intrinsics.checkNotNullParameter(pointF3, "vl");
        Intrinsics.checkNotNullParameter(pointF4, "vr");
        this.topLeft = pointF;
        this.bottomRight = pointF2;
        this.vanishLeft = pointF3;
        this.vanishRight = pointF4;
        this.topLeftProjected = PerspectiveTiers.pointAtX(pointF, pointF3, f);
        this.bottomLeftProjected = PerspectiveTiers.pointAtX(pointF2, pointF3, f);
        this.topRightProjected = PerspectiveTiers.pointAtX(pointF, pointF4, f2);
        this.bottomRightProjected = PerspectiveTiers.pointAtX(pointF2, pointF4, f2);
        this.topCross = ShapeLessons.intersect(this.topLeftProjected, pointF4, this.topRightProjected, pointF3);
        this.bottomCross = ShapeLessons.intersect(this.bottomLeftProjected, pointF4, this.bottomRightProjected, pointF3);
        // The top counts as crossed when the edge's top y exceeds vanishLeft.y, and the bottom
        // when the edge's bottom y is smaller. For example, with vanishLeft.y = 100, an edge from
        // y 150 to 300 sets only isTopCrossed.
        this.isTopCrossed = pointF.y > pointF3.y;
        this.isBottomCrossed = pointF2.y < pointF3.y;
    }

    public final List innerPoints() {
        return CollectionsKt.listOf(this.topLeft, this.topRightProjected, this.bottomRightProjected, this.bottomRight);
    }

    public final ArrayList topEdges() {
        List listOf;
        List listOf2;
        // The two top edges meeting at topCross are width 6 ink when isTopCrossed and width 2.2
        // guides otherwise; the bottom pair follows isBottomCrossed the same way.
        if (this.isTopCrossed) {
            ShapeLessons shapeLessons = ShapeLessons.INSTANCE;
            listOf = CollectionsKt.listOf(ShapeLessons.inkStroke(ShapeLessons.linePoints(this.topLeftProjected, this.topCross), 6.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.topRightProjected, this.topCross), 6.0f));
        } else {
            ShapeLessons shapeLessons2 = ShapeLessons.INSTANCE;
            listOf = CollectionsKt.listOf(ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.topLeftProjected, this.topCross)), ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.topRightProjected, this.topCross)));
        }
        if (this.isBottomCrossed) {
            ShapeLessons shapeLessons3 = ShapeLessons.INSTANCE;
            listOf2 = CollectionsKt.listOf(ShapeLessons.inkStroke(ShapeLessons.linePoints(this.bottomLeftProjected, this.bottomCross), 6.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.bottomRightProjected, this.bottomCross), 6.0f));
        } else {
            ShapeLessons shapeLessons4 = ShapeLessons.INSTANCE;
            listOf2 = CollectionsKt.listOf(ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.bottomLeftProjected, this.bottomCross)), ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.bottomRightProjected, this.bottomCross)));
        }
        ArrayList concat = (ArrayList) CollectionsKt.plus(listOf, listOf2);
        ShapeLessons shapeLessons5 = ShapeLessons.INSTANCE;
        // The second CollectionsKt.plus receives both pairs from the first one and one guide from
        // topCross to bottomCross.
        return (ArrayList) CollectionsKt.plus(concat, ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.topCross, this.bottomCross)));
    }

    public final List sideEdges() {
        List listOf;
        // Guides run to the opposite vanishing points, from the top projections when isTopCrossed
        // and from the bottom ones otherwise; isBottomCrossed is not consulted.
        if (this.isTopCrossed) {
            ShapeLessons shapeLessons = ShapeLessons.INSTANCE;
            listOf = CollectionsKt.listOf(ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.topLeftProjected, this.vanishRight)), ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.topRightProjected, this.vanishLeft)));
        } else {
            ShapeLessons shapeLessons2 = ShapeLessons.INSTANCE;
            listOf = CollectionsKt.listOf(ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.bottomLeftProjected, this.vanishRight)), ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.bottomRightProjected, this.vanishLeft)));
        }
        return listOf;
    }

    public final List cornerEdges() {
        ShapeLessons shapeLessons = ShapeLessons.INSTANCE;
        return CollectionsKt.listOf(ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.topLeft, this.vanishLeft)), ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.bottomRight, this.vanishLeft)), ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.topLeft, this.vanishRight)), ShapeLessons.guideStroke(2.2f, ShapeLessons.linePoints(this.bottomRight, this.vanishRight)));
    }

    public final List gridEdges() {
        ShapeLessons shapeLessons = ShapeLessons.INSTANCE;
        // The near edge is inked at width 7, heavier than the six other edges at width 6.
        return CollectionsKt.listOf(ShapeLessons.inkStroke(ShapeLessons.linePoints(this.topLeft, this.bottomRight), 7.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.topLeftProjected, this.bottomLeftProjected), 6.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.topRightProjected, this.bottomRightProjected), 6.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.topLeft, this.topLeftProjected), 6.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.bottomRight, this.bottomLeftProjected), 6.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.topLeft, this.topRightProjected), 6.0f), ShapeLessons.inkStroke(ShapeLessons.linePoints(this.bottomRight, this.bottomRightProjected), 6.0f));
    }
}
