/*
 * Picks one mask source in a fixed priority: encoded bytes with bounds first, then the polygon,
 * then the pixel array for a flood fill from (startX, startY), and otherwise a mask spanning the
 * whole width×height. The mask then goes through DocumentCodec.rasterizeShape with the effect,
 * scale and offset. Each run posts exactly one MessageTask, built with code 9, to host.handler,
 * carrying the tile map or null.
 */
package app.syvotia;

import android.graphics.Rect;

import app.audio.DocumentCodec;
import app.audio.EffectSpec;
import app.audio.FillSettings;
import app.audio.ImageData;
import app.audio.Mask;
import app.audio.MediaUtil;
import app.audio.PanelGeometry;
import kotlin.Result;
import tasks.MessageTask;

import java.util.HashMap;

/** Builds a fill mask off the main thread (from encoded bytes within bounds,
 *  from a polygon, from a flood fill of the pixels, or the whole page),
 *  turns it into tiles and posts the result (null on failure) to
 *  {@code host}'s handler. */
public final class RegionDecodeTask implements Runnable {

    public final FlipbookEditor host;
    public final byte[] bytes;
    public final Rect bounds;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public final float[] points;
    public final int[] pixels;
    public final int startX;
    public final int startY;
    public final FillSettings settings;
    public final EffectSpec transform;
    public final float scaleX;
    public final float scaleY;
    public final float offsetX;
    public final float offsetY;

    public RegionDecodeTask(FlipbookEditor host, byte[] bytes, Rect bounds, int bitmapWidth, int bitmapHeight,
                     float[] points, int[] pixels, int startX, int startY, FillSettings settings,
                     EffectSpec transform, float scaleX, float scaleY, float offsetX, float offsetY) {
        this.host = host;
        this.bytes = bytes;
        this.bounds = bounds;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.points = points;
        this.pixels = pixels;
        this.startX = startX;
        this.startY = startY;
        this.settings = settings;
        this.transform = transform;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        Mask mask;
        Object result;
        byte[] encoded = bytes;
        int width = bitmapWidth;
        int height = bitmapHeight;
        Rect rect = bounds;
        float[] polygon = points;
        int[] argb = pixels;
        int seedX = startX;
        int seedY = startY;
        FillSettings fillSettings = settings;
        EffectSpec effectSpec = transform;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        try {
            // Both bytes and bounds must be non-null; bytes without bounds fall through to the
            // later sources.
            if (encoded != null && rect != null) {
                mask = MediaUtil.createMask(encoded, width, height, rect);
            } else if (polygon != null) {
                PanelGeometry panelGeometry = PanelGeometry.instance;
                mask = MediaUtil.rasterizeMask(PanelGeometry.toPath(polygon), width, height);
            } else if (argb != null) {
                ImageData floodFill = DocumentCodec.floodFill(argb, width, height, seedX, seedY, fillSettings);
                // A flood fill that yields no region leaves mask null, and the posted tiles are
                // then null.
                mask = floodFill != null ? MediaUtil.maskFromAlpha(floodFill) : null;
            } else {
                // With no source given, the mask covers every pixel, with corners (0, 0) and
                // (width - 1, height - 1).
                mask = new Mask(width, height, null, 0, 0, width - 1, height - 1);
            }
            if (mask == null) {
                result = null;
            } else {
                result = DocumentCodec.rasterizeShape(effectSpec, scaleX, scaleY, offsetX, offsetY,
                        mask);
            }
        } catch (Throwable th) {
            // Any throwable, errors included, is caught here, so the handler still receives a
            // message.
            result = B1.y_2.l(th);
        }
        // A Result.Failure becomes null; any other result, including null, is cast to the tile
        // map.
        HashMap tiles = (HashMap) (result instanceof Result.Failure ? null : result);
        // Posting to the handler hands the tiles to the handler's thread instead of touching
        // editor state from this task.
        host.handler.post(new MessageTask(host, 9, tiles));
    }

}
