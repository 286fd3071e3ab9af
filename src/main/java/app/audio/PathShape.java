/*
 * Immutable description of a named path shape with closed, inset, radius, spacing and fill
 * options; the constructor can replace some of the arguments with defaults.
 */
package app.audio;

import android.graphics.Path;

import kotlin.LazyKt;

public final class PathShape {
    public final String name;
    public final Path path;
    public final boolean closed;
    public final float inset;
    public final float radius;
    public final float spacing;
    public final boolean filled;

    // Bits of defaults pick the defaults for closed (4), inset (8), spacing (0x20) and filled (0x40).
    public PathShape(String n, Path p, boolean closed, float inset, float rad,
              float spacing, boolean filled, int defaults) {
        this.name = n;
        this.path = p;
        // Example: defaults 0x24 forces closed to false and spacing to 0, while inset and filled
        // come from the arguments; radius never has a default.
        this.closed = (defaults & 4) != 0 ? false : closed;
        this.inset = (defaults & 8) != 0 ? 0.0F : inset;
        this.radius = rad;
        this.spacing = (defaults & 0x20) != 0 ? 0.0F : spacing;
        this.filled = (defaults & 0x40) != 0 ? false : filled;
        // Each new shape also passes a LessonAction, built from 1 and this shape, to
        // LazyKt.lazy before construction finishes.
        LazyKt.lazy(new LessonAction(1, this));
    }

}
