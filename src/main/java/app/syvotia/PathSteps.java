/*
 * Two steps the tool icons' paths share: startAt opens a path at a point, relativeLineToAndClose
 * draws a relative line, a line to a point and closes the figure (the last edges of the pencil,
 * sparkle and eyedropper outlines).
 */
package app.syvotia;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSteps {

    private PathSteps() {
    }

    /** A new path whose first node moves to (x, y). */
    public static PathBuilder startAt(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.i(x, y);
        return path;
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static void relativeLineToAndClose(PathBuilder path, float dx, float dy, float x, float y) {
        path.h(dx, dy);
        path.g(x, y);
        path.b();
    }
}
