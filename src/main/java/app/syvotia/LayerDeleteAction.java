/*
 * Two edits on a Layer2, picked by kind. Kind 0 copies a float from the selection state into the
 * layer's opacity and tells the canvas to redraw, count an edit and autosave. Any other kind
 * removes the folder layer2 together with the layers MediaUtil finds for it. That removal is only
 * allowed while at least one layer stays in the stack. It records the before and after snapshots
 * as one LayerSetStep in history and then clears the folder selection when the folder is gone.
 */
package app.syvotia;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ElementList;
import app.audio.Layer;
import app.audio.Layer2;
import app.audio.LayerSetStep;
import app.audio.MediaUtil;
import app.collections.Collections;
import app.collections.ListUtils;
import kotlin.jvm.functions.Function0;
import app.history.PatchSink;
import app.snapshot.LayerSnapshot;
import app.util.MathUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class LayerDeleteAction implements Function0 {
    public final int kind;
    public final FlipbookEditor canvas;
    public final Layer2 layer;
    public final MutableState selection;

    public LayerDeleteAction(FlipbookEditor flipbookEditor, Layer2 layer2, MutableState mutableState, int i) {
        this.kind = i;
        this.canvas = flipbookEditor;
        this.layer = layer2;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FlipbookEditor canvas = this.canvas;
                Layer2 layer = this.layer;
                MutableState selection = this.selection;
                // The opacity comes from readFloat on the selection state. Then redraw, edit count
                // and autosave are triggered in that order.
                layer.opacity = LayerPanelKt.readFloat((L.c0_2) selection);
                canvas.bumpRedrawRevision();
                canvas.bumpEditCount();
                canvas.scheduleAutosave();
                return Unit.INSTANCE;
            default:
                Layer2 layer2 = this.layer;
                MutableState selection2 = this.selection;
                FlipbookEditor canvas2 = this.canvas;
                // The selection state is reset to null before prepareEdit and before any change to
                // the document.
                selection2.setValue(null);
                canvas2.prepareEdit();
                Document document = canvas2.document;
                PatchSink history = canvas2.history;
                ArrayList found = MediaUtil.findLayersFor(document, layer2);
                // Stays false unless the removal below completes, and notifyIfFailed gets this
                // value.
                boolean removed = false;
                // The folder can only go if at least one layer stays outside it.
                if (!found.isEmpty()) {
                    ElementList stack = document.layerStack;
                    // For example, a stack of 5 with 3 found layers can be removed, but a stack of
                    // 3 with 3 found cannot.
                    if (found.size() < stack.size()) {
                        Layer current = document.currentLayer();
                        // The snapshot is taken before any change, so the LayerSetStep holds both
                        // the state before and the state after.
                        LayerSnapshot before = DocumentCodec.snapshot(document);
                        // The first found layer's position is read before the removal, because the
                        // new current index is based on it.
                        int indexOf = stack.indexOf(ListUtils.first(found));
                        stack.removeAll((Collection) ListUtils.toSet(found));
                        document.layerStates.remove(layer2);
                        // If the current layer was removed, the selection moves one below the old
                        // first position, clamped to the stack. For example, a first position of 2
                        // gives 1, and 0 stays 0. Otherwise the surviving current layer's new
                        // index is looked up.
                        document.pageIndex = found.contains(current)
                                ? MathUtils.clampInt(indexOf - 1, 0, Collections.lastIndex(stack))
                                : stack.indexOf(current);
                        // Reindexing runs after the stack and layer list have changed and before
                        // the after snapshot is taken.
                        MediaUtil.resolveLayerIds(document);
                        history.record(new LayerSetStep(before, DocumentCodec.snapshot(document)));
                        removed = true;
                    }
                }
                canvas2.notifyIfFailed(removed, Localizer.localize("At least one layer must stay outside this folder",
                        "Il faut garder au moins un calque en dehors de ce dossier"));
                // The folder selection is kept only when a layer with layer2's layerId is still in
                // document.layers and that folder still has layers. An empty list, a missing id or
                // a folder with no layers all clear selectedFolderId.
                ArrayList arrayList = canvas2.document.layerStates;
                if (arrayList == null || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    do {
                        if (!it.hasNext()) {
                            canvas2.selectedFolderId.setValue(null);
                            return Unit.INSTANCE;
                        }
                    } while (!Intrinsics.areEqual(((Layer2) it.next()).layerId, layer2.layerId));
                    if (!MediaUtil.findLayersFor(canvas2.document, layer2).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                }
                canvas2.selectedFolderId.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
