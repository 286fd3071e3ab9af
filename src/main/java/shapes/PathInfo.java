/*
 * A shape recognised from a stroke or drawn with a shape tool: its type, its points in drawing
 * order (circles, ellipses and curves arrive already sampled) and whether it closes on itself.
 * fixedWidth marks a path that keeps one brush radius along its whole length instead of the
 * tapered pressure the replay gives a hand-drawn shape.
 */
package shapes;

import app.audio.ShapeType;

import java.util.List;

public final class PathInfo {
    public final ShapeType type;
    public final List points;
    public final boolean closed;
    public final boolean fixedWidth;

    public PathInfo(ShapeType type, List points, boolean closed) {
        this(type, points, closed, false);
    }

    public PathInfo(ShapeType type, List points, boolean closed, boolean fixedWidth) {
        this.type = type;
        this.points = points;
        this.closed = closed;
        this.fixedWidth = fixedWidth;
    }
}
