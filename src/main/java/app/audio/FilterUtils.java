/*
 * Holds the arithmetic and scheduling behind tile filtering. renderTiles works out how far a
 * filter kind reads around each pixel and widens the set of 256-pixel tile keys to that reach. For
 * kinds that read no neighbours it builds a per-pixel filter. It then runs one TileRenderTask per
 * key, sharing one ConcurrentHashMap and the source map, while getCachedPixels fills such a map
 * lazily. The other helpers blur, round, mix channels and convert colours on packed ARGB ints.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.syvotia.EditorAction3;
import app.filters.GaussianFilter;
import app.export.ActionHandler2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/** Shared helpers for the per-pixel filter sinks. */
public final class FilterUtils {

    /**
     * Each row holds three ARGB stops for ChannelFilter's gradient map, from stop 0 for the
     * darkest luminance to stop 2 for the brightest. The 0 and 5 passed with the row index match
     * these six rows.
     */
    public static final int[][] PALETTES = new int[][]{
            new int[]{-16777216, -8355712, -1},
            new int[]{-13952498, -7577031, -793661},
            new int[]{-16052176, -12955744, -3152897},
            new int[]{-14022086, -2996934, -8054},
            new int[]{-15848924, -12605302, -1507340},
            new int[]{-15069394, -8762410, -857345}
    };

    public static final int[][] TABLE = PALETTES;

    // Worker pool for tile filtering: one thread fewer than the available processors, at least one.
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors() - 1), new FiltersThreadFactory());

    // Three box sizes whose successive box blurs approximate a Gaussian of the given sigma.
    public static int[] boxSizes(float f) {
        // Below 0.5 all three sizes are 1, which boxBlur skips because the half-width is 0.
        if (f < 0.5f) {
            return new int[]{1, 1, 1};
        }
        float variance = f * 12.0f * f;
        // The constant above is 12 × sigma². Example, sigma 2: 48 / 3 + 1 = 17, whose root floors
        // to 4 and is made odd as 3, so the sizes are 3 and 5. The split value is Q1.a.A(-24 /
        // -16) = Q1.a.A(1.5), and that many leading boxes use 3.
        int sqrtIdeal = (int) (float) Math.floor((float) Math.sqrt((variance / 3.0f) + 1.0f));
        if (sqrtIdeal % 2 == 0) {
            sqrtIdeal--;
        }
        int sqrtHigher = sqrtIdeal + 2;
        int mIdeal = Q1.a.A((variance - sqrtIdeal * 3 * sqrtIdeal - sqrtIdeal * 12 - 9) / (sqrtIdeal * -4.0f - 4));
        int[] result = new int[3];
        for (int i = 0; i < 3; i++) {
            result[i] = i < mIdeal ? sqrtIdeal : sqrtHigher;
        }
        return result;
    }

    /**
     * Rounds half up inside the range: 127.5 gives 128, -3 gives 0 and 300 gives 255.
     */
    public static int clampToByte(float v) {
        return v <= 0.0f ? 0 : v >= 255.0f ? 255 : (int) (v + 0.5f);
    }

    /**
     * Each of the three sizes is one pass over every plane. A pass runs a horizontal sliding sum
     * into scratch, then a vertical sliding sum from scratch back into the plane, so its cost does
     * not grow with the radius.
     */
    public static void boxBlur(ChannelBuffers buf, float radius) {
        int size = buf.size;
        // One scratch array serves all planes and passes, because the horizontal pass writes every
        // entry before the vertical pass reads it.
        int[] scratch = new int[size * size];
        for (int sz : boxSizes(radius)) {
            int[][] channels = new int[][]{buf.firstChannel, buf.secondChannel, buf.thirdChannel, buf.fourthChannel};
            for (int[] data : channels) {
                int blur = (sz - 1) / 2;
                if (blur > 0) {
                    int div = (blur * 2) + 1;
                    for (int row = 0; row < size; row++) {
                        int idx = row * size;
                        int sum = 0;
                        // Seeds the sum with indices 0 to blur, the part of the x = 0 window
                        // inside the row; the clip keeps a blur wider than the row in bounds.
                        int limit = Math.min(blur, size - 1);
                        if (limit >= 0) {
                            int k = 0;
                            while (true) {
                                sum += data[idx + k];
                                if (k == limit) {
                                    break;
                                }
                                k++;
                            }
                        }
                        for (int x = 0; x < size; x++) {
                            scratch[idx + x] = sum / div;
                            // After x is written the window slides: the sample at x + blur + 1
                            // enters and the one at x - blur leaves, each only when inside the
                            // row.
                            int left = x + blur + 1;
                            int right = x - blur;
                            if (left < size) {
                                sum += data[left + idx];
                            }
                            if (right >= 0) {
                                sum -= data[right + idx];
                            }
                        }
                    }
                    for (int col = 0; col < size; col++) {
                        int tIdx = 0;
                        int sum2 = 0;
                        int limit2 = Math.min(blur, size - 1);
                        if (limit2 >= 0) {
                            int k2 = 0;
                            while (true) {
                                sum2 += scratch[(k2 * size) + col];
                                if (k2 == limit2) {
                                    break;
                                }
                                k2++;
                            }
                        }
                        while (tIdx < size) {
                            data[(tIdx * size) + col] = sum2 / div;
                            int top = tIdx + blur + 1;
                            int bottom = tIdx - blur;
                            if (top < size) {
                                sum2 += scratch[(top * size) + col];
                            }
                            if (bottom >= 0) {
                                sum2 -= scratch[(bottom * size) + col];
                            }
                            tIdx++;
                        }
                    }
                }
            }
        }
    }

    /**
     * t is shifted into 0..1 once, which covers the -1/3 to 4/3 that ChannelFilter passes. The
     * result rises from p to q below 1/6, stays q until 1/2, falls back to p by 2/3 and stays p
     * after that.
     */
    public static final float hueToRgb(float p, float q, float t) {
        float q2 = t < 0.0f ? t + 1.0f : t;
        float t2 = q2 > 1.0f ? q2 - 1.0f : q2;
        float t3 = t2 < 0.16666667f ? p + (q - p) * 6.0f * t2 : t2 < 0.5f ? q : t2 < 0.6666667f ? p + (0.6666667f - t2) * (q - p) * 6.0f : p;
        return t3;
    }

    /**
     * shift 16, 8 or 0 selects the red, green or blue byte. t 0 yields c1's byte and t 1 yields
     * c2's, passed through Q1.a.A and S.c_2.w with 0 and 255.
     */
    public static final int mixChannel(int c1, int c2, float t, int shift) {
        int channel1 = (c1 >> shift) & 255;
        return S.c_2.w(Q1.a.A(channel1 + ((((c2 >> shift) & 255) - channel1) * t)), 0, 255);
    }

    public static float luminance(int argb) {
        return ((((argb >> 16) & 255) * 0.299f) + (0.587f * ((argb >> 8) & 255))) + ((argb & 255) * 0.114f);
    }

    /**
     * amount 255 yields top byte × topWeight / divisor, and amount 0 yields base byte × baseWeight
     * / divisor. Integer division truncates before S.c_2.w with 0 and 255.
     */
    public static final int blendChannel(int base, int baseWeight, int top, int topWeight, int amount, int divisor, int shift) {
        int baseChannel = ((base >> shift) & 255) * baseWeight;
        int topMod = (((top >> shift) & 255) * topWeight - baseChannel) * amount / 255;
        int mixed = (topMod + baseChannel) / divisor;
        return S.c_2.w(mixed, 0, 255);
    }

    /**
     * Returns null when check reports cancellation, otherwise a map from tile key to filtered
     * snapshot. edge and size set the column and row counts in 256-pixel tiles, and src is read by
     * Long key.
     */
    public static HashMap renderTiles(DrawKind kind, float[] params, Map src, int edge, int size, byte[] mask, Rect boundsRect, boolean split, EditorAction3 check) throws Exception {
        int blurRadius = 0;
        // Only ordinals 5 to 7 read neighbours. For 5 and 7 the reach is the sum of box
        // half-widths, so sizes 3, 3, 5 give 1 + 1 + 2 = 4. For 6 it is ceil(params[1] / 2) + 1,
        // so 5 gives 4.
        switch (kind.ordinal()) {
            case 5:
                int[] blurSizes = boxSizes(params[0] / 2.0f);
                for (int b : blurSizes) {
                    blurRadius += (b - 1) / 2;
                }
                break;
            case 6:
                blurRadius = (int) ((float) Math.ceil(params[1] / 2.0f)) + 1;
                break;
            case 7:
                int[] sizes = boxSizes(params[1]);
                for (int b2 : sizes) {
                    blurRadius += (b2 - 1) / 2;
                }
                break;
        }
        // Ceiling division: an edge of 1000 gives 4 columns, the last one partial.
        int columns = (edge + 255) / 256;
        int rows = (size + 255) / 256;
        LinkedHashSet materialKeys = new LinkedHashSet(src.keySet());
        // Filters that read neighbouring pixels also need the tiles around each source tile
        if (blurRadius > 0 && !split && kind != DrawKind.SHARPEN) {
            // A reach of 10 gives one ring, so each source tile adds up to eight neighbours,
            // skipping any outside the grid. Keys hold the column in the high 32 bits and the row
            // in the low 32.
            int blurTiles = (blurRadius + 255) / 256;
            Iterator iterator = src.keySet().iterator();
            while (iterator.hasNext()) {
                long baseKey = ((Number) iterator.next()).longValue();
                for (int dy = -blurTiles; dy <= blurTiles; dy++) {
                    for (int dx = -blurTiles; dx <= blurTiles; dx++) {
                        int tx = (int) (baseKey >> 32) + dx;
                        int ty = (int) baseKey + dy;
                        if (tx >= 0 && tx < columns && ty >= 0 && ty < rows) {
                            materialKeys.add(DocumentCodec.tileKey(tx, ty));
                        }
                    }
                }
            }
        }
        // When boundsRect is given, CollectionsKt.removeAll receives the key set and an
        // ActionHandler2 built from boundsRect before any tasks are made.
        if (boundsRect != null) {
            CollectionsKt.removeAll(materialKeys, new ActionHandler2(2, boundsRect));
        }
        ConcurrentHashMap liveSnapshots = new ConcurrentHashMap();
        kotlin.jvm.functions.Function1 channelFilter = null;
        // A per-pixel filter is built only when the reach is zero. Kinds with a reach leave it
        // null, and an unlisted kind whose reach is zero falls to the default.
        if (blurRadius == 0) {
            switch (kind.ordinal()) {
                case 0: {
                    float gain = params[0] * 1.28f;
                    float cRaw = params[1];
                    // Positive contrast is tripled, so params[1] of 50 gives 2.5 and -50 gives
                    // 0.5, pivoting on 127.5.
                    float contrast = (cRaw >= 0.0f ? (cRaw / 100.0f) * 3.0f : cRaw / 100.0f) + 1.0f;
                    int[] lut = new int[256];
                    for (int v = 0; v < 256; v++) {
                        lut[v] = clampToByte((v - 127.5f) * contrast + 127.5f + gain);
                    }
                    channelFilter = new ActionHandler2(1, lut);
                    break;
                }
                case 1:
                    channelFilter = new ChannelFilter(params, 2);
                    break;
                case 2: {
                    float bottom = params[0];
                    // top stays at least 4 above bottom, so the divisor below is never under 4.
                    // params[1] of 50 gives gamma 2 and an exponent of 0.5.
                    float top = Math.max(params[2], 4.0f + bottom);
                    float gamma = (float) Math.pow(2.0f, params[1] / 50.0f);
                    int[] lut = new int[256];
                    for (int v = 0; v < 256; v++) {
                        lut[v] = clampToByte((float) Math.pow(S.c_2.v((v - bottom) / (top - bottom), 0.0f, 1.0f), 1.0f / gamma) * 255.0f);
                    }
                    channelFilter = new ActionHandler2(1, lut);
                    break;
                }
                case 3:
                    channelFilter = new ChannelFilter(params, 1);
                    break;
                case 4: {
                    int[] lut = new int[256];
                    for (int v = 0; v < 256; v++) {
                        lut[v] = 255 - v;
                    }
                    channelFilter = new ActionHandler2(1, lut);
                    break;
                }
                case 8:
                    channelFilter = new ChannelFilter(params, 0);
                    break;
                case 9: {
                    // levels counts the steps between 0 and 255. params[0] of 4 gives 3, and each
                    // entry is Q1.a.A(v / 255 × 3) / 3 × 255 through clampToByte.
                    int levels = S.c_2.w(Q1.a.A(params[0]), 2, 32) - 1;
                    int[] lut = new int[256];
                    for (int v = 0; v < 256; v++) {
                        float steps = levels;
                        lut[v] = clampToByte(Q1.a.A(v / 255.0f * steps) / steps * 255.0f);
                    }
                    channelFilter = new ActionHandler2(1, lut);
                    break;
                }
                default:
                    channelFilter = new GaussianFilter(16);
                    break;
            }
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(materialKeys, 10));
        Iterator key = materialKeys.iterator();
        while (key.hasNext()) {
            long materialKey = ((Number) key.next()).longValue();
            result.add(new TileRenderTask(check, materialKey, channelFilter, kind, params, blurRadius, edge, size, split, mask, liveSnapshots, src));
        }
        ArrayList coll;
        // Several tasks go to EXECUTOR.invokeAll, which waits for all of them, and Future.get
        // rethrows a failure wrapped in ExecutionException. A single task runs on the calling
        // thread.
        if (result.size() > 1) {
            Iterable futures = EXECUTOR.invokeAll(result);
            coll = new ArrayList(CollectionsKt.collectionSizeOrDefault(futures, 10));
            Iterator it = futures.iterator();
            while (it.hasNext()) {
                Future future = (Future) it.next();
                coll.add((Pair) future.get());
            }
        } else {
            coll = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
            for (Callable callable : (ArrayList<Callable>) result) {
                coll.add((Pair) callable.call());
            }
        }
        // Cancellation is checked only after every task has finished, and then all results are
        // dropped.
        boolean cancelled = ((Boolean) check.invoke()).booleanValue();
        if (cancelled) {
            return null;
        }
        HashMap filteredSnapshots = new HashMap();
        ArrayList items = (ArrayList) coll;
        Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            Pair result2 = (Pair) it2.next();
            if (result2 != null) {
                Object tileKey = result2.getFirst();
                Object finalSnapshot = result2.getSecond();
                // A null snapshot is kept only for keys src held, marking a source tile left
                // empty; neighbour-only keys with no output are left out.
                if (finalSnapshot != null || src.get(tileKey) != null) {
                    filteredSnapshots.put(tileKey, finalSnapshot);
                }
            }
        }
        return filteredSnapshots;
    }

    /**
     * Returns the cached array for key, or else reads the tile from src into a new array and
     * caches it; returns null when src has no tile at that key.
     */
    public static final int[] getCachedPixels(ConcurrentHashMap cache, Map src, long key) {
        int[] px = (int[]) cache.get(Long.valueOf(key));
        if (px != null) {
            return px;
        }
        Bitmap tile = (Bitmap) src.get(Long.valueOf(key));
        if (tile == null) {
            return null;
        }
        // 256 × 256 pixels are read from the tile's top-left corner with a stride of 256, so tiles
        // must be at least that large.
        int tileSize2 = 65536;
        int[] pixels = new int[tileSize2];
        synchronized (tile) {
            tile.getPixels(pixels, 0, 256, 0, 0, 256, 256);
        }
        cache.put(Long.valueOf(key), pixels);
        return pixels;
    }

    /**
     * Pushes c1's byte away from c2's: t 0.5 with bytes 200 and 100 gives 250, and clampToByte
     * keeps the result in 0..255.
     */
    public static final int mixChannelClamped(int c1, int c2, float t, int shift) {
        int channel1 = (c1 >> shift) & 255;
        return clampToByte(channel1 + (t * (channel1 - ((c2 >> shift) & 255))));
    }

    // Un-premultiplies the colour sums by alpha and packs them as ARGB.
    public static int packArgb(int a, int r, int g, int b) {
        // Zero or negative alpha gives 0 whatever the sums. Example: a 128 and r 64 give 64 × 255
        // / 128 = 127.
        if (a <= 0) {
            return 0;
        }
        if (a > 255) {
            a = 255;
        }
        int clampR = S.c_2.w((r * 255) / a, 0, 255);
        int clampG = S.c_2.w((g * 255) / a, 0, 255);
        int clampB = S.c_2.w((b * 255) / a, 0, 255);
        return (a << 24) | (clampR << 16) | (clampG << 8) | clampB;
    }
}
