/*
 * An undoable step that inserts or removes the one panel tile in doc.panels, then sets
 * doc.pageIndex. When isInsert is true, redo inserts and undo removes; when false the roles swap,
 * so both directions share the same two code paths. Insert positions pass through c_2.w with
 * bounds 0 and the list size. Page indices after a removal use bounds 0 and the new last index.
 */
package app.audio;

import S.c_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InsertRemoveCommand implements UndoableStep {
    public final int insertAt;
    public final boolean isInsert;
    public final int removeAt;
    public final int restoreAt;
    public final Layer tile;

    public InsertRemoveCommand(Layer layer, int i, int i2, int i3, boolean z) {
        this.tile = layer;
        this.insertAt = i;
        this.restoreAt = i2;
        this.removeAt = i3;
        this.isInsert = z;
    }

    @Override // app.audio.UndoableStep
    public final long size() {
        // Reports the byte estimate of the one panel held, not a time.
        return this.tile.estimateBytes();
    }

    @Override // app.audio.UndoableStep
    public final void apply(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Layer layer = this.tile;
        ElementList elementList = doc.panels;
        boolean z = this.isInsert;
        int i = this.restoreAt;
        if (z) {
            elementList.remove(layer);
            doc.pageIndex = c_2.w(i, 0, CollectionsKt.getLastIndex(elementList));
        } else {
            int size = elementList.size();
            elementList.insertElement(c_2.w(this.insertAt, 0, size), layer);
            // After reinsertion the page is restoreAt exactly as stored, with no c_2.w bounds
            // applied.
            doc.pageIndex = i;
        }
    }

    @Override // app.audio.UndoableStep
    public final void revert(Document doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Layer layer = this.tile;
        ElementList elementList = doc.panels;
        boolean z = this.isInsert;
        int i = this.removeAt;
        if (z) {
            int size = elementList.size();
            elementList.insertElement(c_2.w(this.insertAt, 0, size), layer);
            // removeAt is used unchanged as the page after this insert.
            doc.pageIndex = i;
            return;
        }
        elementList.remove(layer);
        doc.pageIndex = c_2.w(i, 0, CollectionsKt.getLastIndex(elementList));
    }
}
