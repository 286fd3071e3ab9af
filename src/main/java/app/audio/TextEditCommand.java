/*
 * Undoable text edit on one layer of a Document, holding a bitmap cache, the edited layer's id,
 * one TextObj and optionally a Layer with its insert index. undo and redo both call swapBitmaps
 * and swapText, which exchange state rather than set it, so each call reverses the previous one
 * and the two must alternate.
 */
package app.audio;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TextEditCommand implements UndoableStep {
    public final BitmapLayerCache source;
    public final String layerId;
    /**
     * Not final because swapText parks here the TextObj it takes off the layer, so between calls
     * it holds the other version.
     */
    public TextObj text;
    public final Layer layer;
    public final int index;

    public TextEditCommand(BitmapLayerCache bitmapCache, java.lang.String layerId, TextObj text, Layer layer, int index) {
        super();
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        this.source = bitmapCache;
        this.layerId = layerId;
        this.text = text;
        this.layer = layer;
        this.index = index;
    }

    @Override public long size() {
        return this.source.sizeBytes();
    }

    @Override public void apply(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.source.swapBitmaps(doc);
        this.swapText(doc);
        // Removal comes after the text swap, so the swap can still find the added layer if it is
        // the one carrying layerId.
        Layer removed = this.layer;
        if (removed != null) {
            ElementList panels = doc.panels;
            panels.remove(removed);
            doc.pageIndex = S.c_2.w(doc.pageIndex, 0, B1.m_2.v(panels));
        }
    }

    @Override public void revert(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Layer current = this.layer;
        if (current != null) {
            ElementList panels = doc.panels;
            // Reinserted before the swaps so the text swap can find it; the stored index goes
            // through S.c_2.w with 0 and the current list size.
            panels.insertElement(S.c_2.w(this.index, 0, panels.size()), current);
        }
        this.source.swapBitmaps(doc);
        this.swapText(doc);
    }

    // Exchanges the stored text with the one on the layer that has this layer id.
    public final void swapText(Document doc) {
        Iterator it = doc.panels.iterator();
        Object current;
        do {
            if (!it.hasNext()) {
                current = null;
                break;
            }
            current = it.next();
        } while (!Intrinsics.areEqual(((Layer) current).id, this.layerId));
        Layer match = (Layer) current;
        // No layer with this id leaves both the layer and the stored text unchanged.
        if (match == null) {
            return;
        }
        TextObj temp = match.owner;
        match.owner = this.text;
        this.text = temp;
    }
}
