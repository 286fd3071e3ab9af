/*
 * Stands in for androidx.compose.ui.graphics.Canvas as an outline clips it (R8 placed it in the
 * app's graphics package): clip to a path or a rectangle with the clip operation, 0 difference or
 * 1 intersect, on the Android Canvas.
 */
package app.graphics;

import android.graphics.Canvas;

public class DrawScope {
    public final Canvas canvas;

    public DrawScope(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawPath(Path path, int clipOp) {
        android.graphics.Path p = ((AndroidPath) path).internalPath;
        if (clipOp == 0) {
            canvas.clipOutPath(p);
        } else {
            canvas.clipPath(p);
        }
    }

    public void drawRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
