/*
 * Runs one folder operation on a FlipbookEditor for a given Layer2, chosen by kind. The operations
 * are materialize, delete, toggle selection, apply a ToolSpec edit, select, move by +1 or -1, or
 * duplicate; kind 10 repeats materialize, and every unlisted kind deletes. Duplicating, kind 9,
 * copies every layer of the folder into a new folder inserted right after the original range. It
 * snapshots panels, their tags, folders and page index before and after the change, and records
 * the pair as one LayerSetStep in the editor's history.
 */
package app.syvotia;

import app.audio.Document;
import app.audio.ElementList;
import app.audio.Layer;
import app.audio.Layer2;
import app.audio.LayerSetStep;
import app.audio.MediaUtil;
import app.history.PatchSink;
import app.snapshot.LayerSnapshot;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LayerAction implements N1.a {
    public final int kind;
    public final FlipbookEditor editor;
    public final Layer2 layer;

    public LayerAction(FlipbookEditor editor, Layer2 layer,
                       int kind) {
        this.kind = kind;
        this.editor = editor;
        this.layer = layer;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.editor.materializeFolder(this.layer);
                return Unit.INSTANCE;
            case 1:
                this.editor.deleteFolder(this.layer);
                return Unit.INSTANCE;
            case 2: {
                FlipbookEditor flipbookEditor = this.editor;
                Layer2 folder = this.layer;
                String selected = (String) flipbookEditor.selectedFolderId.getValue();
                String layerId = folder.layerId;
                // Selecting the folder already selected deselects it.
                flipbookEditor.selectedFolderId.setValue(Intrinsics.areEqual(selected, layerId) ? null : layerId);
                L.g0_2 renderRevision = flipbookEditor.renderRevision;
                // renderRevision goes up by one on every toggle, whether selection starts or stops;
                // for example, 4 becomes 5.
                renderRevision.i(renderRevision.h() + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                // ToolSpec modes 0, 1 and 5 choose which edit updateFolder applies to this
                // folder.
                ToolSpec edit = new ToolSpec(0);
                this.editor.updateFolder(this.layer, edit);
                return Unit.INSTANCE;
            }
            case 4: {
                ToolSpec edit = new ToolSpec(1);
                this.editor.updateFolder(this.layer, edit);
                return Unit.INSTANCE;
            }
            case 5: {
                ToolSpec edit = new ToolSpec(5);
                this.editor.updateFolder(this.layer, edit);
                return Unit.INSTANCE;
            }
            case 6:
                this.editor.selectFolder(this.layer);
                return Unit.INSTANCE;
            case 7:
                this.editor.moveFolder(this.layer, 1);
                return Unit.INSTANCE;
            case 8:
                this.editor.moveFolder(this.layer, -1);
                return Unit.INSTANCE;
            case 9: {
                FlipbookEditor flipbookEditor3 = this.editor;
                Layer2 parent = this.layer;
                // When ensureMemory returns false, nothing happens at all: no copy is made,
                // finishEdit is not called and no message is produced.
                if (flipbookEditor3.ensureMemory()) {
                    // finishPendingEdit runs before any document state is read or snapshotted.
                    flipbookEditor3.finishPendingEdit();
                    Document document = flipbookEditor3.document;
                    String suffix = Localizer.localize(" copy", " copie");
                    flipbookEditor3.documentOps.getClass();
                    Intrinsics.checkNotNullParameter(document, "doc");
                    PatchSink patchSink = flipbookEditor3.history;
                    Intrinsics.checkNotNullParameter(patchSink, "h");
                    ArrayList layers = MediaUtil.findLayersFor(document, parent);
                    Layer2 layerCopy;
                    // A folder with no layers is never duplicated. In that case layerCopy stays
                    // null and finishEdit receives false, just as when the limit is hit.
                    if (!layers.isEmpty()) {
                        ElementList panels = document.panels;
                        int panelCount = panels.size();
                        // A document holds at most 24 layers.
                        if (layers.size() + panelCount <= 24) {
                            // For example, with 20 panels a folder of 4 layers can be copied,
                            // giving 24, but a folder of 5 cannot, giving 25.
                            kotlin.ranges.IntProgression range = MediaUtil.findLayerRange(document, parent);
                            Intrinsics.checkNotNull(range);
                            String newName = parent.name + suffix;
                            Intrinsics.checkNotNullParameter(newName, "newName");
                            boolean visible = parent.visible;
                            float opacity = parent.opacity;
                            boolean locked = parent.locked;
                            boolean hidden = parent.hidden;
                            // The new folder takes the original's visibility, opacity, locked and
                            // hidden values and its name plus the localized suffix. Its layerId is
                            // what every copied layer is tagged with.
                            layerCopy = new Layer2(newName, visible, opacity, locked, hidden, 1);
                            List panelsBefore = CollectionsKt.toList(panels);
                            int size = CollectionsKt.collectionSizeOrDefault(panels, 10);
                            ArrayList tagsBefore = new ArrayList<>(size);
                            Iterator iterator = panels.iterator();
                            while (iterator.hasNext()) {
                                tagsBefore.add(((Layer) iterator.next()).tag);
                            }
                            ArrayList folders = document.layerStates;
                            List foldersBefore = CollectionsKt.toList(folders);
                            int pageIndexBefore = document.pageIndex;
                            // The before snapshot is built from panels, their tags, folders and
                            // pageIndex, all read before any insertion, so it reflects the
                            // untouched document.
                            LayerSnapshot layerSnapshotOf = new LayerSnapshot(panelsBefore, tagsBefore, foldersBefore, pageIndexBefore);
                            int size2 = CollectionsKt.collectionSizeOrDefault(layers, 10);
                            ArrayList copies = new ArrayList<>(size2);
                            for (Layer source : (ArrayList<Layer>) layers) {
                                // Each copy keeps its source's name but is retagged to the new
                                // folder, binding the copies to layerCopy rather than to parent.
                                Layer copied = source.copy(source.name);
                                copied.tag = layerCopy.layerId;
                                copies.add(copied);
                            }
                            int last = range.getLast();
                            // The copies go right after the last panel of the original range. With
                            // a range ending at 5 and 3 copies, they fill positions 6 to 8 and
                            // pageIndex becomes 8.
                            panels.addAll(last + 1, copies);
                            folders.add(layerCopy);
                            document.pageIndex = copies.size() + last;
                            // resolveLayerIds runs after the insertion and before the after
                            // snapshot is read, so the recorded state reflects its result.
                            MediaUtil.resolveLayerIds(document);
                            List panelsAfter = CollectionsKt.toList(panels);
                            int size3 = CollectionsKt.collectionSizeOrDefault(panels, 10);
                            ArrayList tagsAfter = new ArrayList<>(size3);
                            Iterator iterator2 = panels.iterator();
                            while (iterator2.hasNext()) {
                                tagsAfter.add(((Layer) iterator2.next()).tag);
                            }
                            List foldersAfter = CollectionsKt.toList(folders);
                            int pageIndexAfter = document.pageIndex;
                            LayerSnapshot layerSnapshotOf2 = new LayerSnapshot(panelsAfter, tagsAfter, foldersAfter, pageIndexAfter);
                            patchSink.record(new LayerSetStep(layerSnapshotOf, layerSnapshotOf2));
                        } else {
                            layerCopy = null;
                        }
                    } else {
                        layerCopy = null;
                    }
                    // finishEdit receives true only when a copy was made. For an empty folder or
                    // the 24-layer limit it receives false, together with the localized limit
                    // message.
                    flipbookEditor3.finishEdit(layerCopy != null, Localizer.localize("Maximum 24 layers", "24 calques maximum"));
                    if (layerCopy != null) {
                        // On success, the new folder is selected straight away.
                        flipbookEditor3.selectedFolderId.setValue(layerCopy.layerId);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10:
                this.editor.materializeFolder(this.layer);
                return Unit.INSTANCE;
            default:
                this.editor.deleteFolder(this.layer);
                return Unit.INSTANCE;
        }
    }
}
