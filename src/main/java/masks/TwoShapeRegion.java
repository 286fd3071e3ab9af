/*
 * Region test of DrawingLessons.hatchRegion made of two outlines: as a Function2 of boxed Float x
 * and y it keeps the points inside the first outline and outside the second one. With the egg and
 * the same egg moved up and left towards the light, that leaves the crescent of shadow on the
 * bottom right. The kind is the lambda id the lessons build it with; they build only kind 2.
 */
package masks;

import java.util.List;

import app.audio.DrawingLessons;

import kotlin.jvm.functions.Function2;

public final class TwoShapeRegion implements Function2 {
    public final List shape;
    public final List cutOut;
    public final int kind;

    public TwoShapeRegion(List shape, List cutOut, int kind) {
        this.shape = shape;
        this.cutOut = cutOut;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        float x = (Float) p1;
        float y = (Float) p2;
        return DrawingLessons.containsPoint(x, y, this.shape) && !DrawingLessons.containsPoint(x, y, this.cutOut);
    }
}
