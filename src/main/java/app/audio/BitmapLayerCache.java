/*
 * Holds a set of 256-pixel tiles, keyed by Long, for the panel whose id is layerId, and swaps them
 * with that panel's tiles for one frame: the frame named by key, or the current frame when key is
 * null. swapIn and swapOut perform the same exchange, so each call undoes the one before it.
 */
package app.audio;

import android.graphics.Bitmap;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class BitmapLayerCache implements LayerManager {
    public final HashMap<Long, Bitmap> bitmaps;
    public final String key;
    public final String layerId;

    public BitmapLayerCache(String layerId, HashMap<Long, Bitmap> bitmaps, String key) {
        this.layerId = layerId;
        this.bitmaps = bitmaps;
        this.key = key;
    }

    /** Estimated memory of the stored tiles, each 256x256 ARGB. */
    @Override
    public final long sizeBytes() {
        // Only non-null tiles are counted. Null entries stand for tiles to remove.
        Collection<Bitmap> values = this.bitmaps.values();
        int count = 0;
        if (!values.isEmpty()) {
            for (Bitmap bitmap : values) {
                if (bitmap != null && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Each tile is 256 × 256 × 4 bytes, which is 262,144 bytes, so 3 tiles give 786,432.
        return ((long) count) * 256 * 256 * 4;
    }

    @Override
    public final void swapIn(Document doc) {
        swapBitmaps(doc);
    }

    @Override
    public final void swapOut(Document doc) {
        swapBitmaps(doc);
    }

    /** Exchanges the stored tiles with the layer's current ones. */
    public final void swapBitmaps(Document doc) {
        Object found;
        // Matches on the panel's id, not its tag. When no panel matches, nothing changes.
        Iterator it = doc.panels.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (Objects.equals(((Layer) next).id, this.layerId)) {
                found = next;
                break;
            }
        }
        Layer layer = (Layer) found;
        if (layer != null) {
            // Only keys already held here are touched; the layer's other tiles stay as they are.
            HashMap<Long, Bitmap> tiles = this.key != null ? layer.getFrameTiles(this.key) : layer.getCurrentFrameTiles();
            HashMap<Long, Bitmap> saved = this.bitmaps;
            Set<Long> keySet = saved.keySet();
            Iterable keys = CollectionsKt.toList(keySet);
            Iterator keyIterator = keys.iterator();
            while (keyIterator.hasNext()) {
                Object element = keyIterator.next();
                long tileKey = ((Number) element).longValue();
                Bitmap oldTile = (Bitmap) tiles.get(Long.valueOf(tileKey));
                Bitmap newTile = (Bitmap) this.bitmaps.get(Long.valueOf(tileKey));
                // A null tile here removes the layer's tile at that key.
                if (newTile == null) {
                    tiles.remove(Long.valueOf(tileKey));
                } else {
                    tiles.put(Long.valueOf(tileKey), newTile);
                }
                // The layer's previous tile, or null if it had none, is stored in its place, so
                // the next swap restores it.
                saved.put(Long.valueOf(tileKey), oldTile);
            }
            Layer layer2 = layer;
            // The revision rises on every swap that finds the layer.
            layer2.revision++;
        }
    }
}
