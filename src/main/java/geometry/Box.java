/*
 * A box drawn in the simple perspective of the tier-2 lessons: the front is an upright rectangle
 * with its top-left corner at (x, y), and the back is the same rectangle moved by (depthX, depthY),
 * up and to the right in the lessons, so the top and the right side show. outline gives the ink
 * of the visible edges, guideStrokes the hidden back square in blue, and sideFace the right side
 * as a polygon to hatch.
 */
package geometry;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.audio.DrawingLessons;
import app.audio.ShapeLessons;

public final class Box {
    public final PointF frontTopLeft;
    public final PointF frontTopRight;
    public final PointF frontBottomRight;
    public final PointF frontBottomLeft;
    public final PointF backTopLeft;
    public final PointF backTopRight;
    public final PointF backBottomRight;
    public final PointF backBottomLeft;

    public Box(float x, float y, float width, float height, float depthX, float depthY) {
        this.frontTopLeft = new PointF(x, y);
        this.frontTopRight = new PointF(x + width, y);
        this.frontBottomRight = new PointF(x + width, y + height);
        this.frontBottomLeft = new PointF(x, y + height);
        this.backTopLeft = new PointF(x + depthX, y + depthY);
        this.backTopRight = new PointF(x + width + depthX, y + depthY);
        this.backBottomRight = new PointF(x + width + depthX, y + height + depthY);
        this.backBottomLeft = new PointF(x + depthX, y + height + depthY);
    }

    /**
     * The visible edges in ink, as in the "From square to box" lesson: the front rectangle in one
     * stroke, then the three edges going back from its top and right corners and the back edges
     * of the top and of the side.
     */
    public static List outline(Box box) {
        ArrayList strokes = new ArrayList<>();
        strokes.add(ShapeLessons.inkStroke(DrawingLessons.toPolyline(
                Arrays.asList(box.frontTopLeft, box.frontTopRight, box.frontBottomRight, box.frontBottomLeft)), 6.0F));
        strokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(box.frontTopLeft, box.backTopLeft), 6.0F));
        strokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(box.frontTopRight, box.backTopRight), 6.0F));
        strokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(box.frontBottomRight, box.backBottomRight), 6.0F));
        strokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(box.backTopLeft, box.backTopRight), 6.0F));
        strokes.add(ShapeLessons.inkStroke(ShapeLessons.linePoints(box.backTopRight, box.backBottomRight), 6.0F));
        return strokes;
    }

    // The back square in blue: it places the back corners, and its hidden part stays a guide.
    public final List guideStrokes() {
        ArrayList strokes = new ArrayList<>();
        strokes.add(ShapeLessons.guideStroke(2.2F, DrawingLessons.toPolyline(
                Arrays.asList(this.backTopLeft, this.backTopRight, this.backBottomRight, this.backBottomLeft))));
        return strokes;
    }

    // The right side, going around from the front top corner.
    public final List sideFace() {
        return Arrays.asList(this.frontTopRight, this.backTopRight, this.backBottomRight, this.frontBottomRight);
    }
}
