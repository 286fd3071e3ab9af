/*
 * Filters one 256-pixel tile of a layer for FilterUtils.renderTiles and answers a Pair of the tile
 * key and the filtered tile (null where the result is empty and there was no tile before), or
 * null when check reports the request cancelled. Kinds that read no neighbours (reach 0) run
 * filter over a copy of the tile's pixels. BLUR, OUTLINE and SHARPEN read a window that reaches
 * reach pixels into the neighbouring tiles (through the shared pixel cache). A split layer keeps
 * its own transparency: the result takes the source alpha and no pixel is added where it was
 * empty. Where a selection mask is given, each pixel mixes source and result by its mask byte.
 */
package app.audio;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TileRenderTask implements Callable<Pair<Long, Bitmap>> {
    public final Function0 check;
    public final long key;
    public final Function1 filter;
    public final DrawKind kind;
    public final float[] params;
    public final int reach;
    public final int width;
    public final int height;
    public final boolean split;
    public final byte[] mask;
    public final ConcurrentHashMap cache;
    public final Map src;

    public TileRenderTask(Function0 check, long key, Function1 filter, DrawKind kind, float[] params, int reach,
                          int width, int height, boolean split, byte[] mask, ConcurrentHashMap cache, Map src) {
        this.check = check;
        this.key = key;
        this.filter = filter;
        this.kind = kind;
        this.params = params;
        this.reach = reach;
        this.width = width;
        this.height = height;
        this.split = split;
        this.mask = mask;
        this.cache = cache;
        this.src = src;
    }

    @Override
    public Pair<Long, Bitmap> call() {
        if (check != null && Boolean.TRUE.equals(check.invoke())) return null;
        int col = (int) (key >> 32);
        int row = (int) key;
        int[] source = FilterUtils.getCachedPixels(cache, src, key);
        int[] out;
        if (reach == 0) {
            if (source == null) return new Pair<>(key, null);
            out = source.clone();
            if (filter != null) filter.invoke(out);
        } else {
            int r = split ? 0 : reach;
            int size = 256 + 2 * r;
            int[] window = window(col, row, r, size);
            if (kind == DrawKind.OUTLINE) {
                out = outline(window, r, size);
            } else {
                int[] blurred = blur(window, size, kind == DrawKind.BLUR ? params[0] / 2.0f : params[1]);
                out = new int[65536];
                for (int y = 0; y < 256; y++) {
                    for (int x = 0; x < 256; x++) {
                        int i = (y + r) * size + x + r;
                        if (kind == DrawKind.SHARPEN) {
                            int c = window[i];
                            int b = blurred[i];
                            float t = params[0] / 100.0f;
                            out[y * 256 + x] = (c & 0xff000000)
                                    | FilterUtils.mixChannelClamped(c, b, t, 16) << 16
                                    | FilterUtils.mixChannelClamped(c, b, t, 8) << 8
                                    | FilterUtils.mixChannelClamped(c, b, t, 0);
                        } else {
                            out[y * 256 + x] = blurred[i];
                        }
                    }
                }
            }
        }
        int[] before = source != null ? source : new int[65536];
        boolean any = false;
        for (int y = 0; y < 256; y++) {
            int py = row * 256 + y;
            for (int x = 0; x < 256; x++) {
                int i = y * 256 + x;
                int px = col * 256 + x;
                if (px >= width || py >= height) {
                    out[i] = 0;
                    continue;
                }
                int o = out[i];
                if (split) {
                    o = (before[i] & 0xff000000) | (o & 0x00ffffff);
                    if ((before[i] >>> 24) == 0) o = 0;
                }
                if (mask != null) {
                    int m = mask[py * width + px] & 255;
                    if (m < 255) o = mixArgb(before[i], o, m);
                }
                out[i] = o;
                if ((o >>> 24) != 0) any = true;
            }
        }
        if (!any && source == null) return new Pair<>(key, null);
        Bitmap tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        tile.setPixels(out, 0, 256, 0, 0, 256, 256);
        return new Pair<>(key, tile);
    }

    /** The source pixels around this tile, r pixels into its neighbours; outside the layer is empty. */
    private int[] window(int col, int row, int r, int size) {
        int[] w = new int[size * size];
        int x0 = col * 256 - r;
        int y0 = row * 256 - r;
        for (int ty = Math.floorDiv(y0, 256); ty <= Math.floorDiv(y0 + size - 1, 256); ty++) {
            for (int tx = Math.floorDiv(x0, 256); tx <= Math.floorDiv(x0 + size - 1, 256); tx++) {
                if (tx < 0 || ty < 0) continue;
                int[] px = FilterUtils.getCachedPixels(cache, src, DocumentCodec.tileKey(tx, ty));
                if (px == null) continue;
                for (int y = Math.max(y0, ty * 256); y < Math.min(y0 + size, ty * 256 + 256); y++) {
                    for (int x = Math.max(x0, tx * 256); x < Math.min(x0 + size, tx * 256 + 256); x++) {
                        w[(y - y0) * size + (x - x0)] = px[(y - ty * 256) * 256 + (x - tx * 256)];
                    }
                }
            }
        }
        return w;
    }

    /** Gaussian-like blur of premultiplied colour, so transparent pixels don't darken the edges. */
    private static int[] blur(int[] px, int size, float sigma) {
        ChannelBuffers buf = new ChannelBuffers(size);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int a = c >>> 24;
            buf.firstChannel[i] = a;
            buf.secondChannel[i] = ((c >> 16) & 255) * a / 255;
            buf.thirdChannel[i] = ((c >> 8) & 255) * a / 255;
            buf.fourthChannel[i] = (c & 255) * a / 255;
        }
        FilterUtils.boxBlur(buf, sigma);
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            out[i] = FilterUtils.packArgb(buf.firstChannel[i], buf.secondChannel[i], buf.thirdChannel[i], buf.fourthChannel[i]);
        }
        return out;
    }

    /**
     * The layer drawn over a dark outline: each pixel of the outline takes the strongest alpha
     * found within half the width around it, scaled by the strength.
     */
    private int[] outline(int[] px, int r, int size) {
        float radius = params[1] / 2.0f;
        int reachPx = (int) Math.ceil(radius);
        float strength = params[0] / 100.0f;
        int[] out = new int[65536];
        for (int y = 0; y < 256; y++) {
            for (int x = 0; x < 256; x++) {
                int cx = x + r;
                int cy = y + r;
                int maxA = 0;
                for (int dy = -reachPx; dy <= reachPx && maxA < 255; dy++) {
                    int yy = cy + dy;
                    if (yy < 0 || yy >= size) continue;
                    for (int dx = -reachPx; dx <= reachPx; dx++) {
                        int xx = cx + dx;
                        if (xx < 0 || xx >= size || dx * dx + dy * dy > radius * radius) continue;
                        maxA = Math.max(maxA, px[yy * size + xx] >>> 24);
                    }
                }
                int lineA = (int) (maxA * strength);
                int top = px[cy * size + cx];
                out[y * 256 + x] = over(top, lineA << 24);
            }
        }
        return out;
    }

    /** top composited source-over onto bottom, both unpremultiplied ARGB. */
    private static int over(int top, int bottom) {
        int ta = top >>> 24;
        int ba = bottom >>> 24;
        int a = ta + ba * (255 - ta) / 255;
        if (a == 0) return 0;
        int r = (((top >> 16) & 255) * ta + ((bottom >> 16) & 255) * ba * (255 - ta) / 255) / a;
        int g = (((top >> 8) & 255) * ta + ((bottom >> 8) & 255) * ba * (255 - ta) / 255) / a;
        int b = ((top & 255) * ta + (bottom & 255) * ba * (255 - ta) / 255) / a;
        return a << 24 | r << 16 | g << 8 | b;
    }

    /** from mixed toward to by m / 255, channel by channel. */
    private static int mixArgb(int from, int to, int m) {
        float t = m / 255.0f;
        int a = Math.round((from >>> 24) + ((to >>> 24) - (from >>> 24)) * t);
        return a << 24 | FilterUtils.mixChannel(from, to, t, 16) << 16
                | FilterUtils.mixChannel(from, to, t, 8) << 8 | FilterUtils.mixChannel(from, to, t, 0);
    }
}
