/*
 * Undoable step that inserts or removes one frame id in the document's frame list, together with
 * each layer's map for that frame. With removal set, apply removes and revert inserts; otherwise
 * the roles swap. Afterwards the current frame is set by id to frameBefore on apply or to
 * frameAfter on revert.
 */
package app.audio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;

public final class FrameInsertStep implements UndoableStep {
    public final String frameId;
    public final int index;
    /** layer id → that layer's map for this frame */
    public final Map framesByLayer;
    public final boolean removal;
    public final String frameBefore;
    public final String frameAfter;

    public FrameInsertStep(String frameId, int index, Map framesByLayer, boolean removal,
                           String frameBefore, String frameAfter) {
        this.frameId = frameId;
        this.index = index;
        this.framesByLayer = framesByLayer;
        this.removal = removal;
        this.frameBefore = frameBefore;
        this.frameAfter = frameAfter;
    }

    @Override
    public final long size() {
        long total = 0L;
        for (HashMap map : (Iterable<HashMap>) framesByLayer.values()) {
            total += map.size();
        }
        // Each stored map entry is charged a fixed 256 × 256 × 4 = 262,144, so two layers with
        // three entries each give 1,572,864.
        return total * 256 * 256 * 4;
    }

    @Override
    public final void apply(Document doc) {
        if (removal) {
            remove(doc, frameBefore);
        } else {
            insert(doc, frameBefore);
        }
    }

    @Override
    public final void revert(Document doc) {
        if (removal) {
            insert(doc, frameAfter);
        } else {
            remove(doc, frameAfter);
        }
    }

    public final void insert(Document doc, String frame) {
        List frames = doc.frames;
        // coerceIn keeps the position within 0..size, so with 4 frames an index of 9 appends at 4
        // and an index of -2 inserts at 0.
        frames.add(RangesKt.coerceIn(index, 0, frames.size()), frameId);
        for (Layer layer : doc.panels) {
            HashMap map = (HashMap) framesByLayer.get(layer.id);
            if (map != null) {
                layer.tiles.put(frameId, map);
            }
        }
        int frameIndex = doc.frames.indexOf(frame);
        // A target frame id that is not in the list falls back to index 0.
        doc.setFrame(frameIndex >= 0 ? frameIndex : 0);
    }

    public final void remove(Document doc, String frame) {
        // frameId is a String, so List.remove(Object) runs and drops its first occurrence rather
        // than removing by index.
        doc.frames.remove(frameId);
        for (Layer layer : doc.panels) {
            layer.tiles.remove(frameId);
        }
        int frameIndex = doc.frames.indexOf(frame);
        doc.setFrame(frameIndex < 0 ? 0 : frameIndex);
    }
}
