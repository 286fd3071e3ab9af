/*
 * Holds one drawing document: its size and background, an ordered layer list (panels), the frame
 * strip with per-frame durations, and layer groups matched to layers by tag. Frame navigation
 * clamps frameIndex and pushes the chosen label to every layer. renderTo walks the layers in list
 * order and draws each one's 256-pixel tiles with group visibility and opacity applied, and
 * renderBitmap sizes a bitmap and delegates to renderTo. copyFrom replaces settings and frame
 * state but leaves the layers and the document's identity untouched.
 */
package app.audio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

// A document: a stack of layers, optional layer groups and a strip of named frames.
public final class Document {
    public final String id;
    public final ElementList panels;
    public String name;
    public final int width;
    public final int height;
    public int pageIndex = 0;

    // Frame labels of the strip, and how long each one lasts (1 when not set).
    public final ArrayList<String> frames;
    public final HashMap<String, Integer> frameDurations;

    // Layer groups; a layer belongs to the group whose id equals its tag.
    public final ArrayList<Layer2> layerStates = new ArrayList<Layer2>();

    public final long createdAt;
    public long modifiedAt;
    public String kind;
    public int fps;
    public PageGuides guides;
    public PanelLayer layer;
    public FilterSettings sound;
    public Ruler settings;

    // Other names callers use for the layer list and the hold counts: the same objects.
    public final ElementList layers;
    public final ElementList elements;
    public final ElementList layerStack;
    public final ElementList pages;
    public final HashMap<String, Integer> holds;

    /**
     * Starts with the single frame "f0", 8 fps, no durations and kind "illustration", and
     * modifiedAt begins equal to createdAt.
     */
    public Document(String id, String name, int width, int height, int background, long createdAt) {
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
        this.background = background;
        this.createdAt = createdAt;
        panels = new ElementList(this);
        frames = CollectionsKt.arrayListOf(new String[]{"f0"});
        fps = 8;
        frameDurations = new HashMap<String, Integer>();
        modifiedAt = createdAt;
        kind = "illustration";
        layers = panels;
        elements = panels;
        layerStack = panels;
        pages = panels;
        holds = frameDurations;
    }

    // Bit 1 of defaults makes a fresh id, bit 0x10 uses the default background (-1).
    public Document(String id, String name, int width, int height, int background, int defaults) {
        // For example, defaults 0x11 ignores both id and background and passes a random UUID and
        // -1; createdAt is always the current time.
        this((defaults & 1) != 0 ? UUID.randomUUID().toString() : id, name, width, height,
                (defaults & 0x10) != 0 ? -1 : background, System.currentTimeMillis());
    }

    /**
     * Clamps frameIndex rather than trusting it, so an index left past the end after frames shrank
     * still yields the last label.
     */
    public String currentFrame() { return frames.get(RangesKt.coerceIn(frameIndex, 0, CollectionsKt.getLastIndex(frames))); }

    public int durationOf(String frame) {
        Integer d = frameDurations.get(frame);
        return d != null ? d.intValue() : 1;
    }

    // Move to frame i (clamped) and let every layer switch to it.
    public void setFrame(int i) {
        // An out-of-range index sticks at an end: with three frames, setFrame(5) stores 2 and
        // every layer gets the third label.
        frameIndex = RangesKt.coerceIn(i, 0, CollectionsKt.getLastIndex(frames));
        String f = currentFrame();
        for (Layer l : panels) l.setFrame(f);
    }

    /**
     * Frames without a set duration count 1, so frames f0 and f1 with f1 mapped to 3 total 4.
     */
    public int totalDuration() {
        int sum = 0;
        for (String f : frames) sum += durationOf(f);
        return sum;
    }

    public int background;       // ARGB
    public boolean drawBackground = true;
    public int frameIndex = 0;
    public Mannequin ruler = null;

    // Render the document onto c in document pixels; tiles are 256 px squares keyed by
    // column << 32 | row. Bits of defaults pick the defaults for the background (2),
    // only (4), frame (8) and skipSketches (0x10).
    public static void renderTo(Document doc, Canvas c, Layer only,
                                String frame, boolean skipSketches, int defaults) {
        // The background is drawn only when bit 2 is set and drawBackground is true, and never
        // when a single layer is rendered.
        boolean withBackground = (defaults & 2) != 0 ? doc.drawBackground : false;
        if ((defaults & 4) != 0) only = null;
        if ((defaults & 8) != 0) frame = null;
        if ((defaults & 0x10) != 0) skipSketches = false;
        if (withBackground && only == null) c.drawColor(doc.background);
        final Paint tmp = new Paint(Paint.FILTER_BITMAP_FLAG);

        // A group with opacity below 1 is drawn into one saved layer, so that its
        // opacity applies to the group as a whole.
        Layer2 open_state = null;
        for (Layer l : doc.panels) {
            if (only != null && l != only) continue;
            // In isolation groups are ignored, so neither group visibility nor group opacity
            // applies.
            Layer2 st = only != null ? null : doc.findState(l);
            // Leaving the open group closes its saved layer before the other checks run. A group's
            // layers must sit next to each other in panels, or each separate run gets its own
            // saved layer and the group's opacity is applied per run.
            if (open_state != null && st != open_state) {
                c.restore();
                open_state = null;
            }
            if (st != null && !st.visible) continue;
            // In isolation a hidden layer is still drawn, at full alpha and without its blend
            // mode.
            if (!l.visible && only == null) continue;          // hidden layer draws nothing
            if (skipSketches && Objects.equals(l.sourcePath, "sketch")) continue;
            if (open_state == null && st != null && st.opacity < 1) {
                // Group opacity 0.5 gives alpha 127 for the whole saved layer.
                c.saveLayerAlpha(null, (int) (st.opacity * 255));
                open_state = st;
            }
            // The paint is shared across layers, so alpha and blend mode are set again for each
            // layer.
            tmp.setAlpha(only != null ? 255 : (int) (l.opacity * 255));
            if (only == null) l.blendMode.applyTo(tmp); // isolation draws as src-over
            Map<Long, Bitmap> cels = frame == null
                    ? l.getCurrentFrameTiles() :
                    l.getFrameTiles(frame);
            for (Map.Entry<Long, Bitmap> e : cels.entrySet()) {
                long k = e.getKey();
                // The high int is the column and the low int the row: key (3L << 32) | 2 draws at
                // x 768, y 512.
                c.drawBitmap(e.getValue(), (int) (k >> 32) * 256,
                        (int) k * 256, tmp);
            }
        }
        // Closes a group still open after the last layer, so the canvas saves and restores stay
        // balanced.
        if (open_state != null) c.restore();
    }

    // The document as a bitmap whose longer side is at most maxDim. Bits of defaults
    // pick the defaults for maxDim (1, no limit), frame (2) and skipSketches (4).
    public static Bitmap renderBitmap(Document doc, int maxDim, String frame,
                                      boolean skipSketches, int defaults) {
        if ((defaults & 1) != 0) maxDim = Integer.MAX_VALUE;
        if ((defaults & 2) != 0) frame = null;
        if ((defaults & 4) != 0) skipSketches = false;
        // Only shrinks: a 2000x1000 document with maxDim 500 gets scale 0.25 and a 500x250 bitmap,
        // while a smaller document stays at scale 1.
        float scale = maxDim == Integer.MAX_VALUE ? 1f : Math.min(1f, maxDim / (float) Math.max(doc.width, doc.height));
        // Each side is at least 1 pixel even when scaling rounds it down to 0.
        Bitmap out = Bitmap.createBitmap(Math.max(1, (int) (doc.width * scale)),
                Math.max(1, (int) (doc.height * scale)), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        c.scale(scale, scale);
        // Defaults 6 draws the background according to drawBackground and renders all layers,
        // while frame and skipSketches pass through unchanged.
        renderTo(doc, c, null, frame, skipSketches, 6);
        return out;
    }

    // Take over src's content; id, name, size, background and timestamps stay.
    public void copyFrom(Document src) {
        // Reference fields (guides, layer, sound, ruler, settings) and the group objects end
        // up shared with src, not copied; panels and pageIndex keep their current values.
        drawBackground = src.drawBackground;
        kind = src.kind;
        guides = src.guides;
        layer = src.layer;
        sound = src.sound;
        layerStates.clear();
        layerStates.addAll(src.layerStates);
        ruler = src.ruler;
        frames.clear();
        frames.addAll(src.frames);
        fps = src.fps;
        frameDurations.clear();
        frameDurations.putAll(src.frameDurations);
        settings = src.settings;
        // Clamped against the newly copied frames so that the index stays valid.
        frameIndex = RangesKt.coerceIn(src.frameIndex, 0, CollectionsKt.getLastIndex(frames));
    }

    // The group whose id equals the layer's tag, or null.
    public Layer2 findState(Layer l) {
        String tag = l.tag;
        if (tag == null) return null;
        // With duplicate group ids, the first group in list order wins.
        for (Layer2 st : layerStates) if (Objects.equals(st.layerId, tag)) return st;
        return null;
    }

    // The layer at pageIndex, clamped to the list.
    public Layer currentPage() {
        // Clamps only for this lookup; pageIndex itself is not changed.
        return panels.get(RangesKt.coerceIn(pageIndex, 0, CollectionsKt.getLastIndex(panels)));
    }

    public int getPageIndex() { return pageIndex; }

    public Layer currentLayer() { return currentPage(); }

    public Layer currentPanel() { return currentPage(); }

    public Layer getCurrentLayer() { return currentPage(); }

    public int getActiveLayerIndex() { return pageIndex; }

    // The folder of the layer at index, or null (no such layer, or the layer is in no folder).
    public Layer2 findFolder(int index) {
        return index >= 0 && index < panels.size() ? findState(panels.get(index)) : null;
    }

    public int currentIndex() { return pageIndex; }

    public String currentFrameId() { return currentFrame(); }

    public int holdOf(String frame) { return durationOf(frame); }

    public int frameCount() { return frames.size(); }

    public int getTotalDurationTicks() { return totalDuration(); }

    // The layers in stacking order, bottom first.
    public ElementList orderedLayers() { return panels; }

    // The folder holding the layer, or null.
    public Layer2 folderOf(Layer l) { return findState(l); }

    public PageGuides getGuides() { return guides; }

    public PageGuides getPageGuides() { return guides; }

    public int getHeight() { return height; }

    public ElementList getPanels() { return panels; }

    public int getWidth() { return width; }

    // A layer shows when it and its group, if any, are visible.
    public boolean isUnobscured(Layer l) {
        // Applies the same visibility tests as renderTo but leaves out the sketch filter.
        if (!l.visible) return false;
        Layer2 st = findState(l);
        if (st != null && !st.visible) return false;
        return true;
    }

}
