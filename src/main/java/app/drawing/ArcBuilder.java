/*
 * Small stroke builders of the lesson data, with the end point given y first, then x: line is a
 * straight ink stroke from a start point, curve the points of a quadratic curve from a start point
 * through a control point.
 */
package app.drawing;

import android.graphics.PointF;

import java.util.ArrayList;

import app.audio.ShapeLessons;
import app.audio.Stroke;

public final class ArcBuilder {

    // Ink line of the given width from start to (endX, endY).
    public static Stroke line(int endY, int endX, PointF start, float width) {
        return ShapeLessons.inkStroke(ShapeLessons.linePoints(start, ShapeLessons.point(endX, endY)), width);
    }

    // Quadratic curve from start, pulled towards control, ending at (endX, endY).
    public static ArrayList curve(int endY, int endX, ShapeLessons lessons, PointF start, PointF control) {
        return ShapeLessons.quadraticCurve(lessons, start, control, ShapeLessons.point(endX, endY));
    }
}
