/*
 * Undoable step that replaces the document's whole layer set by applying one of two snapshots:
 * first on apply and second on revert.
 */
package app.audio;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import app.snapshot.LayerSnapshot;

/** Swaps between two whole-layer-set snapshots */
public final class LayerSetStep implements UndoableStep {
    public final LayerSnapshot first;
    public final LayerSnapshot second;

    public LayerSetStep(LayerSnapshot first, LayerSnapshot second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final long size() {
        // Layers are compared as set members, so a layer present in both snapshots costs nothing;
        // only layers unique to one side add their estimateBytes.
        Set oldLayers = CollectionsKt.toSet((List) first.layers);
        Set newLayers = CollectionsKt.toSet((List) second.layers);
        long addedBytes = 0L;
        long removedBytes = 0L;
        for (Layer layer : (Set<Layer>) SetsKt.minus(oldLayers, (Iterable) newLayers)) {
            removedBytes += layer.estimateBytes();
        }
        for (Layer layer : (Set<Layer>) SetsKt.minus(newLayers, (Iterable) oldLayers)) {
            addedBytes += layer.estimateBytes();
        }
        return removedBytes + addedBytes;
    }

    @Override
    public final void apply(Document doc) {
        first.apply(doc);
        // Every layer now in the document gets its revision bumped, including layers the swap left
        // unchanged.
        for (Layer layer : doc.panels) {
            layer.revision++;
        }
    }

    @Override
    public final void revert(Document doc) {
        second.apply(doc);
        for (Layer layer : doc.panels) {
            layer.revision++;
        }
    }
}
