/*
 * One raster layer of a Document. Its pixels are 256-pixel square tiles keyed by
 * column << 32 | row (DocumentCodec.tileKey), held per frame: tiles maps a frame label to that
 * frame's tile map, and the label "*" holds the tiles of a shared layer, which shows the same
 * pixels on every frame of a flipbook. setFrame remembers the frame the document shows, and
 * getCurrentFrameTiles hands out that frame's map, creating it empty on first use. The flags
 * (visible, locked, alphaLocked, clipped, shared), opacity and blend mode are read by the renderer
 * and the layer panel; tag names the folder (a Layer2) the layer belongs to, sourcePath marks
 * special layers ("sketch", "ghost") and owner holds the TextObj of a text layer. revision rises on
 * every change so caches keyed by it redraw.
 */
package app.audio;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Layer {
    /** Key of the tile map a shared layer uses for every frame. */
    public static final String SHARED = "*";

    public final String id;
    public final int width;
    public final int height;
    public String name;
    /** Id of the folder (Layer2.layerId) holding this layer, or null. */
    public String tag;
    /** "sketch" for blue sketch layers (left out of exports), "ghost" for lesson models. */
    public String sourcePath;
    public boolean visible = true;
    public boolean locked;
    public boolean alphaLocked;
    public boolean clipped;
    /** Same pixels on every frame: the tiles live under "*". */
    public boolean shared;
    public float opacity = 1.0f;
    public LayerBlendMode blendMode = LayerBlendMode.NORMAL;
    /** The text of a text layer, or null. */
    public TextObj owner;
    public int revision;
    /** Frame label the document shows; set by Document.setFrame through ElementList. */
    public String frameKey = "f0";
    /** frame label (or "*") -> tile key -> 256×256 ARGB tile. */
    public final HashMap<String, HashMap<Long, Bitmap>> tiles = new HashMap<>();

    /** A new empty layer with a fresh id. */
    public Layer(int width, int height, String name) {
        this(UUID.randomUUID().toString().substring(0, 8), width, height, name);
    }

    /** A layer with a known id, as read back from a file. */
    public Layer(String id, int width, int height, String name) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public void setFrame(String frame) {
        this.frameKey = frame;
    }

    /** The tile map shown on frame; a shared layer answers its "*" map whatever the frame. */
    public HashMap<Long, Bitmap> getFrameTiles(String frame) {
        String key = shared ? SHARED : frame;
        HashMap<Long, Bitmap> map = tiles.get(key);
        if (map == null) {
            map = new HashMap<>();
            tiles.put(key, map);
        }
        return map;
    }

    public HashMap<Long, Bitmap> getCurrentFrameTiles() {
        return getFrameTiles(frameKey);
    }

    /** The tiles of the current frame (raw type: callers walk it as Map.Entry sets). */
    @SuppressWarnings("rawtypes")
    public HashMap tiles() {
        return getCurrentFrameTiles();
    }

    /** Columns of 256-pixel tiles: 1000 px wide gives 4, the last one partial. */
    public int getTileColumns() {
        return (width + 255) / 256;
    }

    public int getTileRows() {
        return (height + 255) / 256;
    }

    /** The text of a text layer, or null. */
    public TextObj getBubble() {
        return owner;
    }

    public String displayName() {
        return name == null || name.isEmpty() ? "?" : name;
    }

    /** Memory held by the tiles of every frame, 256 × 256 × 4 bytes per tile. */
    public long estimateBytes() {
        long count = 0;
        for (HashMap<Long, Bitmap> map : tiles.values()) {
            for (Bitmap b : map.values()) {
                if (b != null) count++;
            }
        }
        return count * 256 * 256 * 4;
    }

    /**
     * A new layer with a fresh id and the given name, the same flags, folder and text, and its own
     * tile maps. Tiles are never drawn on once stored (edits put new bitmaps), so the copies share
     * the bitmaps.
     */
    public Layer copy(String newName) {
        Layer c = new Layer(width, height, newName);
        c.tag = tag;
        c.sourcePath = sourcePath;
        c.visible = visible;
        c.locked = locked;
        c.alphaLocked = alphaLocked;
        c.clipped = clipped;
        c.shared = shared;
        c.opacity = opacity;
        c.blendMode = blendMode;
        c.owner = owner;
        c.frameKey = frameKey;
        for (Map.Entry<String, HashMap<Long, Bitmap>> e : tiles.entrySet()) {
            c.tiles.put(e.getKey(), new HashMap<>(e.getValue()));
        }
        return c;
    }
}
