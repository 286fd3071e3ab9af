/*
 * Erase test of DrawingLessons.splitStrokes for the stacked boxes: as a Function2 of boxed Float x
 * and y it is true where the captured box hides what is behind it, inside its outline as seen
 * (front face, top and right side together). The kind is the lambda id the lessons build it with;
 * they build only kind 2, the box in front.
 */
package filters;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

import app.audio.DrawingLessons;
import geometry.Box;

import kotlin.jvm.functions.Function2;

public final class ShapeFilter implements Function2 {
    public final int kind;
    public final Box box;

    public ShapeFilter(int kind, Box box) {
        this.kind = kind;
        this.box = box;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Box box = this.box;
        // The six corners of the silhouette, going around it: the front's left edge, the top's
        // back edge, the side's back edge and the front's bottom edge.
        List<PointF> silhouette = Arrays.asList(box.frontBottomLeft, box.frontTopLeft, box.backTopLeft,
                box.backTopRight, box.backBottomRight, box.frontBottomRight);
        return DrawingLessons.containsPoint((Float) p1, (Float) p2, silhouette);
    }
}
