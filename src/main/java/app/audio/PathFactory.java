/*
 * Builds the small vector outlines the pattern brushes stamp, in a space of about -1..1 with y
 * growing downward: circles, four-sided quads, grass blades rooted on the bottom edge, four-pointed
 * sparkles, and unions of several outlines. SHAPE_CACHE holds the motif map (name -> PathShape)
 * that Counter(4) builds, made once on first use.
 */
package app.audio;

import android.graphics.Path;

import app.export.Counter;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PathFactory {
    public static final Lazy SHAPE_CACHE = LazyKt.lazy(new Counter(4));

    private PathFactory() {
    }

    public static Path circle(float cx, float cy, float r) {
        Path p = new Path();
        p.addCircle(cx, cy, r, Path.Direction.CW);
        return p;
    }

    /** The closed outline through four corners in order. */
    public static Path quad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        Path p = new Path();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);
        p.lineTo(x3, y3);
        p.lineTo(x4, y4);
        p.close();
        return p;
    }

    /**
     * A blade of grass standing on the bottom edge (y 1) at baseX, half as wide as width on each
     * side at its foot, bending to a sharp tip at (tipX, tipY).
     */
    public static Path blade(float baseX, float tipX, float tipY, float width) {
        Path p = new Path();
        float midY = (1.0f + tipY) / 2.0f;
        p.moveTo(baseX - width, 1.0f);
        p.quadTo(baseX - width * 0.6f + (tipX - baseX) * 0.25f, midY, tipX, tipY);
        p.quadTo(baseX + width * 0.6f + (tipX - baseX) * 0.25f, midY, baseX + width, 1.0f);
        p.close();
        return p;
    }

    /** A four-pointed star of radius r with sides curving in toward the centre. */
    public static Path sparkle(float cx, float cy, float r) {
        Path p = new Path();
        float k = r * 0.12f;
        p.moveTo(cx, cy - r);
        p.quadTo(cx + k, cy - k, cx + r, cy);
        p.quadTo(cx + k, cy + k, cx, cy + r);
        p.quadTo(cx - k, cy + k, cx - r, cy);
        p.quadTo(cx - k, cy - k, cx, cy - r);
        p.close();
        return p;
    }

    /** One outline covering every given one. */
    public static Path union(Path... paths) {
        Path out = new Path();
        for (Path p : paths) out.op(p, Path.Op.UNION);
        return out;
    }
}
