/*
 * Undoable step that sets the "*" entry and one frame's entry in a layer's tiles map, plus the
 * layer's shared flag, from either its before or its after maps. The layer is found by id in the
 * document's panels on every call, so the step holds no Layer reference.
 */
package app.audio;

import java.util.HashMap;
import java.util.Objects;

/**
 * Undoable change of a layer's frame maps: the "*" map that applies to every frame, one frame's own map,
 * and the layer's shared flag
 */
public final class LayerFrameStep implements UndoableStep {
    public final String layerId;
    public final String frameId;
    public final boolean show;
    public final HashMap wildcardBefore;
    public final HashMap frameMapBefore;
    public final HashMap wildcardAfter;
    public final HashMap frameMapAfter;

    public LayerFrameStep(String layerId, String frameId, boolean show, HashMap wildcardBefore,
                          HashMap frameMapBefore, HashMap wildcardAfter, HashMap frameMapAfter) {
        this.layerId = layerId;
        this.frameId = frameId;
        this.show = show;
        this.wildcardBefore = wildcardBefore;
        this.frameMapBefore = frameMapBefore;
        this.wildcardAfter = wildcardAfter;
        this.frameMapAfter = frameMapAfter;
    }

    @Override
    public final long size() {
        return 0L;
    }

    /**
     * apply writes the before maps together with show; revert writes the after maps with the
     * opposite of show.
     */
    @Override
    public final void apply(Document doc) {
        setFrameMaps(doc, show, wildcardBefore, frameMapBefore);
    }

    @Override
    public final void revert(Document doc) {
        setFrameMaps(doc, !show, wildcardAfter, frameMapAfter);
    }

    /** A null map removes the entry; [shared] is stored into the layer's shared flag */
    public final void setFrameMaps(Document doc, boolean shared, HashMap wildcardMap, HashMap frameMap) {
        Layer layer = null;
        for (Layer candidate : doc.panels) {
            if (Objects.equals(candidate.id, layerId)) {
                layer = candidate;
                break;
            }
        }
        // A layer id not found in panels leaves the document untouched, with no revision bump.
        if (layer == null) {
            return;
        }
        // The given maps are stored by reference, not copied, so later edits to them show up in
        // the layer.
        HashMap maps = layer.tiles;
        if (wildcardMap == null) {
            maps.remove("*");
        } else {
            maps.put("*", wildcardMap);
        }
        if (frameMap == null) {
            maps.remove(frameId);
        } else {
            maps.put(frameId, frameMap);
        }
        layer.shared = shared;
        // Every write that finds the layer bumps revision by one, even when the maps are
        // unchanged.
        layer.revision++;
    }
}
