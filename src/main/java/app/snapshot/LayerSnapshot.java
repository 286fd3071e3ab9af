/*
 * The layer set of a Document at one moment, for undoing edits that add, remove, reorder or regroup
 * layers: the layers in stack order, the folder tag each one had, the folder list and the selected
 * index. apply puts the document back to that state; the Layer objects themselves are shared, so
 * their pixels are not copied.
 */
package app.snapshot;

import app.audio.Document;
import app.audio.Layer;

import java.util.ArrayList;
import java.util.List;

public final class LayerSnapshot {
    public final List layers;
    public final ArrayList tags;
    public final List folders;
    public final int pageIndex;

    public LayerSnapshot(List layers, ArrayList tags, List folders, int pageIndex) {
        this.layers = layers;
        this.tags = tags;
        this.folders = folders;
        this.pageIndex = pageIndex;
    }

    public void apply(Document doc) {
        doc.panels.clear();
        // ElementList stamps each layer with the document's current frame as it goes back in.
        doc.panels.addAll(layers);
        for (int i = 0; i < layers.size() && i < tags.size(); i++) {
            ((Layer) layers.get(i)).tag = (String) tags.get(i);
        }
        doc.layerStates.clear();
        doc.layerStates.addAll(folders);
        doc.pageIndex = Math.max(0, Math.min(pageIndex, doc.panels.size() - 1));
    }
}
