/*
 * Keeps an 8-bit alpha bitmap with a Canvas and an opaque paint for drawing into it, and lazily
 * derives a tightly packed pixel array and the bounds of the nonzero pixels. Each derived value
 * records the version it was built at; after every edit, callers must call invalidate(), which
 * bumps version so the next getPixels or contentBounds call rebuilds. contentBounds reads through
 * getPixels, and isEmpty reads through contentBounds.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;

import java.nio.ByteBuffer;

/**
 * Alpha-only offscreen mask bitmap.
 * Pixels are read back into a tightly packed array (row stride == width);
 * cached derived data (pixels, filled bounds) refresh only when the mask changes
 */
public final class AlphaMask {
    public int version;
    public byte[] pixels;
    public Rect cachedBounds;
    public Path path;
    public final int width;
    public final int height;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public int pixelsVersion;
    public int boundsVersion;
    public int pathVersion;
    public final Paint paint;
    public final PorterDuffXfermode xfermode;

    public AlphaMask(int width, int height) {
        this.width = width;
        this.height = height;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        canvas = new Canvas(bitmap);
        // Starting at -1 while version starts at 0 forces the first getPixels and contentBounds
        // calls to compute.
        pixelsVersion = -1;
        boundsVersion = -1;
        pathVersion = -1;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        this.paint = paint;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    /** Whether grid cell (tx, ty) of a width × height grid of block-sized cells is set in [pixels] */
    public static final boolean isSetAt(int width, int height, AlphaMask mask, int block, byte[] pixels, int tx, int ty) {
        boolean set = false;
        if (tx >= 0 && ty >= 0 && tx < width && ty < height) {
            // sample the cell center
            int ix = Math.min(mask.width - 1, tx * block + block / 2);
            int iy = Math.min(mask.height - 1, ty * block + block / 2);
            // Masking to 0..255 before comparing means only alpha 128 and above counts as set.
            if ((pixels[iy * mask.width + ix] & 0xff) > 127) {
                set = true;
            }
        }
        return set;
    }

    public final void applyStrokeEraseMode(BlendMode mode) {
        if (mode == BlendMode.NEW) {
            // NEW clears the whole mask but does not bump version, so cached pixels and bounds
            // stay stale until invalidate() is called.
            bitmap.eraseColor(0);
        }
        // SUBTRACT makes drawing with paint cut alpha away through DST_OUT; any other mode draws
        // with no xfermode.
        paint.setXfermode(mode == BlendMode.SUBTRACT ? xfermode : null);
    }

    /** Bounds of the nonzero pixels (right and bottom exclusive), or null when empty */
    public final Rect contentBounds() {
        if (boundsVersion == version) {
            return cachedBounds;
        }
        byte[] pixels = getPixels();
        int width = this.width;
        int height = this.height;
        int minX = width;
        int minY = height;
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                if (pixels[row + x] != 0) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        // maxX stays -1 only when no pixel is nonzero; otherwise nonzero pixels at (2, 3) and (5,
        // 7) give Rect(2, 3, 6, 8). A cached null is also reused by the version check above.
        Rect bounds = maxX < 0 ? null : new Rect(minX, minY, maxX + 1, maxY + 1);
        cachedBounds = bounds;
        boundsVersion = version;
        return bounds;
    }

    public final byte[] getPixels() {
        if (pixelsVersion == version) {
            byte[] cached = this.pixels;
            if (cached != null) {
                return cached;
            }
        }
        // Bitmap rows may be padded past width, so the buffer is sized by row bytes to hold the
        // full copy.
        int rowBytes = bitmap.getRowBytes();
        byte[] flat = new byte[rowBytes * height];
        bitmap.copyPixelsToBuffer(ByteBuffer.wrap(flat));
        // strip row padding via per-row arraycopy
        if (rowBytes != width) {
            byte[] tight = new byte[width * height];
            for (int y = 0; y < height; y++) {
                // With width 10 and 12 row bytes, row y moves from offset 12y to offset 10y, which
                // drops two padding bytes per row.
                System.arraycopy(flat, y * rowBytes, tight, y * width, width);
            }
            flat = tight;
        }
        // The cached array itself is returned, not a copy, so a caller that writes into it changes
        // what later calls see.
        this.pixels = flat;
        pixelsVersion = version;
        return flat;
    }

    /** increment after every edit to the mask (invalidates pixels and bounds) */
    public final void invalidate() {
        version++;
    }

    public final boolean isEmpty() {
        return contentBounds() == null;
    }

    public final void drawTo(Canvas dst, float destLeft, float destTop, int w, int h) {
        // CLAMP repeats the mask's edge pixels across any part of the w × h rectangle that the
        // mask does not cover, and the translation puts mask pixel (0, 0) at (destLeft, destTop).
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(destLeft, destTop);
        shader.setLocalMatrix(matrix);
        Paint shaderPaint = new Paint();
        shaderPaint.setShader(shader);
        // DST_IN = dst alpha x shader alpha
        shaderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The rectangle covers the whole 0..w, 0..h area, so every destination pixel there is
        // scaled by the mask, not only the pixels under it.
        dst.drawRect(0f, 0f, w, h, shaderPaint);
    }
}
