/*
 * An undoable step that changes the document's panels together with a set of BitmapLayerCache
 * swaps. Mode 0 is built from one cache and an optional layer: undo swaps the cache back and
 * removes the layer, and redo reinserts the layer before swapping. Mode 1 is built from a list of
 * caches: redo swaps them and removes anchor, and undo swaps them again and reinserts anchor at
 * index. Each direction runs the other's steps in reverse order, and doc.pageIndex is adjusted at
 * every insert or removal.
 */
package app.audio;

import S.c_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class TileEditCommand implements UndoableStep {
    public final int mode;
    public final Layer anchor;
    public final int index;
    /**
     * Either one BitmapLayerCache (mode 0) or an ArrayList of them (mode 1); mode decides which
     * cast the methods apply.
     */
    public final Object payload;

    public TileEditCommand(Layer layer, int i, ArrayList arrayList) {
        this.mode = 1;
        this.payload = arrayList;
        this.anchor = layer;
        this.index = i;
    }

    public TileEditCommand(BitmapLayerCache bitmapLayerCache, Layer layer, int i) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(bitmapLayerCache, "tiles");
        this.payload = bitmapLayerCache;
        this.anchor = layer;
        this.index = i;
    }

    @Override // app.audio.UndoableStep
    public final long size() {
        switch (this.mode) {
            case 0:
                return ((BitmapLayerCache) this.payload).sizeBytes();
            default:
                long estimateBytes = this.anchor.estimateBytes();
                for (BitmapLayerCache bitmapLayerCache : (ArrayList<BitmapLayerCache>) this.payload) {
                    estimateBytes += bitmapLayerCache.sizeBytes();
                }
                return estimateBytes;
        }
    }

    @Override // app.audio.UndoableStep
    public final void apply(Document doc) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(doc, "doc");
                ((BitmapLayerCache) this.payload).swapBitmaps(doc);
                Layer layer = this.anchor;
                if (layer != null) {
                    ElementList elementList = doc.panels;
                    int indexOf = elementList.indexOf(layer);
                    elementList.remove(layer);
                    // A removal at or before the current page shifts later panels down, so the
                    // page index drops by one, but not below 0. For example, removing index 1 with
                    // pageIndex 3 gives 2; a layer absent from the list (indexOf -1) leaves it
                    // alone.
                    if (indexOf >= 0) {
                        int i = doc.pageIndex;
                        if (indexOf <= i && i > 0) {
                            doc.pageIndex = i - 1;
                        }
                    }
                    // The index is then passed to c_2.w with bounds 0 and the new last index of
                    // panels.
                    doc.pageIndex = c_2.w(doc.pageIndex, 0, CollectionsKt.getLastIndex(elementList));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(doc, "doc");
                Iterator it = ((ArrayList) this.payload).iterator();
                while (it.hasNext()) {
                    ((BitmapLayerCache) it.next()).swapBitmaps(doc);
                }
                doc.panels.insertElement(this.index, this.anchor);
                // Selects the reinserted panel.
                doc.pageIndex = this.index;
                break;
        }
    }

    @Override // app.audio.UndoableStep
    public final void revert(Document doc) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(doc, "doc");
                Layer layer = this.anchor;
                if (layer != null) {
                    ElementList elementList = doc.panels;
                    int size = elementList.size();
                    int i = this.index;
                    // The stored index goes through c_2.w with bounds 0 and the size before
                    // insertion. An insert at or before the current page pushes the page up by
                    // one; for example, inserting at 2 with pageIndex 2 gives 3.
                    int clamp = c_2.w(i, 0, size);
                    elementList.insertElement(clamp, layer);
                    int i2 = doc.pageIndex;
                    if (clamp <= i2) {
                        doc.pageIndex = i2 + 1;
                    }
                }
                ((BitmapLayerCache) this.payload).swapBitmaps(doc);
                break;
            default:
                Intrinsics.checkNotNullParameter(doc, "doc");
                Iterator it = ((ArrayList) this.payload).iterator();
                while (it.hasNext()) {
                    ((BitmapLayerCache) it.next()).swapBitmaps(doc);
                }
                doc.panels.remove(this.anchor);
                // Selects the panel just before the removed one, or the first panel.
                doc.pageIndex = Math.max(this.index - 1, 0);
                break;
        }
    }
}
