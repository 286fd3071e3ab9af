/*
 * Each undo or redo trades the held PanelLayer with the document's and has stamp swap the bitmaps,
 * so repeated calls alternate between two states. The command always holds the state that is not
 * currently applied, which means undo and redo must alternate.
 */
package app.audio;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

// Undo step that swaps the document's panel layer and bitmaps and removes or
// re-inserts the layer the step added.
public final class LayerSwapCommand implements UndoableStep {
    public final BitmapLayerCache stamp;
    public PanelLayer layer;
    public final Layer panel;         // null when the step added no layer
    public final int index;

    public LayerSwapCommand(BitmapLayerCache stamp, PanelLayer layer, Layer panel, int index) {
        this.stamp = stamp;
        this.layer = layer;
        this.panel = panel;
        this.index = index;
    }

    @Override
    public void apply(Document d) {
        stamp.swapBitmaps(d);
        PanelLayer tmp = d.layer;
        d.layer = layer;
        layer = tmp;
        if (panel != null) {
            d.getPanels().remove(panel);
            // Removing the layer can shorten the list, so pageIndex is clamped to stay on a valid
            // page.
            d.pageIndex = RangesKt.coerceIn(d.pageIndex, 0, CollectionsKt.getLastIndex(d.getPanels()));
        }
    }

    @Override
    public void revert(Document d) {
        // Reinserts first, at index clamped to the current size, and then swaps the bitmaps and
        // the layer, in the reverse order of undo.
        if (panel != null) d.getPanels().insertElement(RangesKt.coerceIn(index, 0, d.getPanels().size()), panel);
        stamp.swapBitmaps(d);
        PanelLayer tmp = d.layer;
        d.layer = layer;
        layer = tmp;
    }

    @Override
    public long size() {
        // Returns the byte size reported by stamp as this step's value.
        return stamp.sizeBytes();
    }
}
