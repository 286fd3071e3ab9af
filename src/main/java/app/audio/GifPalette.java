/*
 * The colour table of one GIF frame and the lookup from a pixel to its entry. build keeps the
 * frame's own colours when it has at most 256 of them, so line art and flat colours stay exact;
 * past that it reduces them by median cut: the colours are counted on a 5-bit-per-channel grid,
 * the box holding the most pixels that can still be cut is split at its weighted median along
 * its longest side until there are 256 boxes, and each box gives the average of its pixels.
 * indexOf answers exact colours at once and the others with the nearest entry, remembering every
 * answer, since a frame repeats the same colours many times.
 */
package app.audio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Up to 256 RGB [colors] and the colour -> index lookup used to write one frame. */
public final class GifPalette {
    public final int[] colors;
    private final HashMap<Integer, Integer> lookup = new HashMap<>();

    public GifPalette(int[] colors) {
        this.colors = colors;
        for (int i = 0; i < colors.length; i++) {
            lookup.put(colors[i], i);
        }
    }

    /** The palette of a frame of ARGB pixels (alpha is ignored: frames are drawn on paper). */
    public static GifPalette build(int[] pixels) {
        HashMap<Integer, Integer> exact = new HashMap<>();
        for (int p : pixels) {
            int rgb = p & 0xffffff;
            if (!exact.containsKey(rgb)) {
                if (exact.size() == 256) {
                    return new GifPalette(medianCut(pixels));
                }
                exact.put(rgb, exact.size());
            }
        }
        int[] colors = new int[exact.size()];
        for (Map.Entry<Integer, Integer> e : exact.entrySet()) {
            colors[e.getValue()] = e.getKey();
        }
        return new GifPalette(colors);
    }

    /** The index of the entry nearest to [argb] (squared RGB distance). */
    public int indexOf(int argb) {
        int rgb = argb & 0xffffff;
        Integer known = lookup.get(rgb);
        if (known != null) {
            return known;
        }
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            int c = colors[i];
            int dr = ((c >> 16) & 0xff) - r;
            int dg = ((c >> 8) & 0xff) - g;
            int db = (c & 0xff) - b;
            int d = dr * dr + dg * dg + db * db;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        lookup.put(rgb, best);
        return best;
    }

    private static int[] medianCut(int[] pixels) {
        // Pixel count and colour sums of every 5-5-5 cell.
        int[] count = new int[32768];
        long[] sums = new long[32768 * 3];
        for (int p : pixels) {
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            int cell = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
            count[cell]++;
            sums[cell * 3] += r;
            sums[cell * 3 + 1] += g;
            sums[cell * 3 + 2] += b;
        }
        int used = 0;
        for (int c : count) {
            if (c > 0) used++;
        }
        Integer[] cells = new Integer[used];
        int n = 0;
        for (int cell = 0; cell < count.length; cell++) {
            if (count[cell] > 0) cells[n++] = cell;
        }
        // A box is a range [from, to) of cells.
        ArrayList<int[]> boxes = new ArrayList<>();
        boxes.add(new int[]{0, used});
        while (boxes.size() < 256) {
            int chosen = -1;
            long chosenPixels = -1;
            for (int i = 0; i < boxes.size(); i++) {
                int[] box = boxes.get(i);
                if (box[1] - box[0] < 2) continue;
                long pixelsIn = 0;
                for (int k = box[0]; k < box[1]; k++) pixelsIn += count[cells[k]];
                if (pixelsIn > chosenPixels) {
                    chosenPixels = pixelsIn;
                    chosen = i;
                }
            }
            if (chosen < 0) break;
            int[] box = boxes.get(chosen);
            int[] min = {31, 31, 31};
            int[] max = {0, 0, 0};
            for (int k = box[0]; k < box[1]; k++) {
                for (int ch = 0; ch < 3; ch++) {
                    int v = (cells[k] >> (10 - 5 * ch)) & 31;
                    min[ch] = Math.min(min[ch], v);
                    max[ch] = Math.max(max[ch], v);
                }
            }
            int axis = 0;
            for (int ch = 1; ch < 3; ch++) {
                if (max[ch] - min[ch] > max[axis] - min[axis]) axis = ch;
            }
            final int shift = 10 - 5 * axis;
            Arrays.sort(cells, box[0], box[1], (a, b) -> Integer.compare((a >> shift) & 31, (b >> shift) & 31));
            // Split where half of the box's pixels lie on each side, leaving at least one cell in
            // each half.
            long half = chosenPixels / 2;
            long running = 0;
            int split = box[0] + 1;
            for (int k = box[0]; k < box[1] - 1; k++) {
                running += count[cells[k]];
                split = k + 1;
                if (running >= half) break;
            }
            boxes.set(chosen, new int[]{box[0], split});
            boxes.add(new int[]{split, box[1]});
        }
        int[] colors = new int[boxes.size()];
        for (int i = 0; i < colors.length; i++) {
            int[] box = boxes.get(i);
            long pixelsIn = 0;
            long r = 0;
            long g = 0;
            long b = 0;
            for (int k = box[0]; k < box[1]; k++) {
                int cell = cells[k];
                pixelsIn += count[cell];
                r += sums[cell * 3];
                g += sums[cell * 3 + 1];
                b += sums[cell * 3 + 2];
            }
            colors[i] = (int) ((r / pixelsIn) << 16 | (g / pixelsIn) << 8 | (b / pixelsIn));
        }
        return colors;
    }
}
