/*
 * Holds a floating bitmap's live float placement (center, per-axis scale, rotation), starting from
 * its integer bounds, and builds the Android Matrix that draws it there.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

/** Transient float-precision placement of a floating bitmap */
public final class BitmapTransform {
    public float rotation;
    public final Bitmap bitmap;
    public final Bitmap overlay;
    public final Rect bounds;
    public float centerX;
    public float centerY;
    public float scaleX;
    public float scaleY;

    public BitmapTransform(Bitmap bitmap, Bitmap overlay, Rect bounds) {
        this.bitmap = bitmap;
        this.overlay = overlay;
        this.bounds = bounds;
        // exactCenterX keeps half pixels, so bounds from 0 to 101 start the center at 50.5 rather
        // than 50.
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        scaleX = 1f;
        scaleY = 1f;
    }

    public final boolean isIdentity() {
        // Float fields are compared exactly, so any drift from the starting center, scale or
        // rotation counts as transformed.
        return centerX == bounds.exactCenterX() && centerY == bounds.exactCenterY()
                && scaleX == 1f && scaleY == 1f && rotation == 0f;
    }

    public final Matrix toMatrix() {
        Matrix matrix = new Matrix();
        // Steps run in this order: bitmap center to the origin, scale, rotate in degrees about
        // that center, then move to (centerX, centerY); an unscaled, unrotated 100×50 bitmap
        // centered at (200, 300) puts pixel (0, 0) at (150, 275).
        matrix.postTranslate(-(float) bitmap.getWidth() / 2f, -(float) bitmap.getHeight() / 2f);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(rotation);
        matrix.postTranslate(centerX, centerY);
        return matrix;
    }
}
