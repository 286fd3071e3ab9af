/*
 * One finished stroke of the editing session: its points in document space, the layer it was
 * drawn on, and its free end. The magnet snaps to the end of open strokes and to the segments of
 * closed ones; the lesson score measures the points of the strokes still drawn. Undo clears
 * active, redo sets it again.
 */
package app.syvotia;

import android.graphics.PointF;

import java.util.List;

import app.audio.Layer;

public final class Stroke {
    public final List<PointF> points;
    public final Layer layer;
    /**
     * Last point of an open stroke; null for a stroke that closes on itself (its ends within 12
     * units), which has no free end to snap to.
     */
    public final PointF endPoint;
    public boolean active;

    public Stroke(List<PointF> points, Layer layer) {
        this.points = points;
        this.layer = layer;
        PointF first = points.get(0);
        PointF last = points.get(points.size() - 1);
        boolean closed = points.size() > 2 && Math.hypot(last.x - first.x, last.y - first.y) < 12.0;
        this.endPoint = closed ? null : new PointF(last.x, last.y);
        this.active = true;
    }
}
