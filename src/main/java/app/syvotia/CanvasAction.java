/*
 * Maps thirty argument-free editor commands onto one Function0, each bound to a FlipbookEditor and
 * chosen by $r8$classId. Most branches forward to a single FlipbookEditor or Editor call and
 * return Unit.INSTANCE. Cases 0 to 2 instead return whatever Editor.rotateDocument or
 * mirrorDocument gives back, and case 23 returns the document's current frame. The other branches
 * cover layer management, selection masks, undo and redo, the filters banner and filter previews;
 * for previews the live parameter array is copied before it is passed on. Any id above 28 calls
 * finishPendingEdit.
 */
package app.syvotia;

import java.util.Arrays;
import java.util.List;

import app.audio.DrawKind;
import app.audio.Editor;
import app.audio.FParam;
import app.filters.GaussianFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArrayDeque;

public final class CanvasAction implements Function0 {
    /**
     * Editor that all commands act on; it is fixed at construction.
     */
    public final FlipbookEditor $editorState;
    public final int $r8$classId;

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // rotateDocument gets false here and true in case 2, and its result is returned as
                // is instead of Unit.
                return Editor.rotateDocument(this.$editorState.document, false);
            case 1:
                return Editor.mirrorDocument(this.$editorState.document, true);
            case 2:
                return Editor.rotateDocument(this.$editorState.document, true);
            case 3:
                this.$editorState.exporting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.$editorState.lastPoint.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.$editorState.saveAsync(new GaussianFilter(19));
                return Unit.INSTANCE;
            case 6:
                this.$editorState.addLayer();
                return Unit.INSTANCE;
            case 7:
                this.$editorState.duplicateLayer();
                return Unit.INSTANCE;
            case 8:
                this.$editorState.mergeDown();
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 move the layer by +1 and -1.
                this.$editorState.moveLayerBy(1);
                return Unit.INSTANCE;
            case 10:
                this.$editorState.moveLayerBy(-1);
                return Unit.INSTANCE;
            case 11:
                FlipbookEditor layerEditor = this.$editorState;
                // Cases 11 to 13 all commit a change to the current panel and differ only in the
                // GaussianFilter argument.
                layerEditor.commitLayerChange(layerEditor.document.currentPanel(), new GaussianFilter(22));
                return Unit.INSTANCE;
            case 12:
                FlipbookEditor layerEditor2 = this.$editorState;
                layerEditor2.commitLayerChange(layerEditor2.document.currentPanel(), new GaussianFilter(20));
                return Unit.INSTANCE;
            case 13:
                FlipbookEditor layerEditor3 = this.$editorState;
                layerEditor3.commitLayerChange(layerEditor3.document.currentPanel(), new GaussianFilter(21));
                return Unit.INSTANCE;
            case 14:
                this.$editorState.deleteLayer();
                return Unit.INSTANCE;
            case 15:
                FlipbookEditor flipbookEditor = this.$editorState;
                // After drawBackground is toggled, the redraw revision and edit count are bumped
                // and an autosave is scheduled.
                flipbookEditor.document.drawBackground = !flipbookEditor.document.drawBackground;
                flipbookEditor.bumpRedrawRevision();
                flipbookEditor.bumpEditCount();
                flipbookEditor.scheduleAutosave();
                return Unit.INSTANCE;
            case 16:
                FlipbookEditor editorState = this.$editorState;
                // Case 16 fills the selection bitmap with opaque black, and case 17 fills it with
                // 0, which is fully transparent. Both call invalidate before clearSelection.
                editorState.selection.bitmap.eraseColor(0xFF000000);
                editorState.selection.invalidate();
                editorState.clearSelection();
                return Unit.INSTANCE;
            case 17:
                FlipbookEditor editorState2 = this.$editorState;
                editorState2.selection.bitmap.eraseColor(0);
                editorState2.selection.invalidate();
                editorState2.clearSelection();
                return Unit.INSTANCE;
            case 18:
                this.$editorState.invertSelection();
                return Unit.INSTANCE;
            case 19:
                this.$editorState.fillSelection();
                return Unit.INSTANCE;
            case 20:
                this.$editorState.cutSelection();
                return Unit.INSTANCE;
            case 21:
                this.$editorState.undo();
                return Unit.INSTANCE;
            case 22:
                this.$editorState.redo();
                return Unit.INSTANCE;
            case 23:
                // Returns the current frame object itself, not Unit.
                return this.$editorState.document.currentFrame();
            case 24:
                FlipbookEditor flipbookEditor2 = this.$editorState;
                // pickerVisible becomes true when the history's added collection is non-empty, and
                // panelOpen when removed is non-empty. For example, one entry in added and none in
                // removed gives true and false.
                flipbookEditor2.pickerVisible.setValue(Boolean.valueOf(!((ArrayDeque) flipbookEditor2.history.added).isEmpty()));
                flipbookEditor2.panelOpen.setValue(Boolean.valueOf(!((ArrayDeque) flipbookEditor2.history.removed).isEmpty()));
                return Unit.INSTANCE;
            case 25:
                // The English and French texts are passed to Localizer.localize for the title and
                // body of a Tip keyed "filters".
                this.$editorState.setBanner(new Tip("filters", Localizer.localize("Filters & adjustments", "Filtres et réglages"), Localizer.localize("They change the active layer — only inside the selection if there is one. Move the sliders: you see the result right away on the drawing (you can zoom). Hold « Before » to compare. Apply keeps it (and you can still undo), Cancel puts everything back. Tip: put a background on its own layer to blur it without blurring your character.", "Ils changent le calque actif — seulement dans la sélection s'il y en a une. Bouge les curseurs : tu vois le résultat tout de suite sur le dessin (tu peux zoomer). Maintiens « Avant » pour comparer. Appliquer le garde (et tu peux encore annuler), Annuler remet tout comme avant. Astuce : mets le décor sur son propre calque pour le flouter sans flouter ton personnage.")));
                return Unit.INSTANCE;
            case 26:
                FlipbookEditor editor = this.$editorState;
                // Cases 26 and 27 mirror each other. Case 26 previews only when isFolderScope() is
                // true and passes false, while case 27 previews only when it is false and passes
                // true. A null DrawKind skips both.
                DrawKind effect = editor.getDrawKind();
                if (effect != null && editor.isFolderScope()) {
                    float[] params = (float[]) editor.liveFillParams.getValue();
                    // Arrays.copyOf gives the preview a new array rather than the one held in
                    // liveFillParams.
                    editor.startFilterPreview(effect, false, Arrays.copyOf(params, params.length));
                }
                return Unit.INSTANCE;
            case 27:
                FlipbookEditor editor2 = this.$editorState;
                DrawKind effect2 = editor2.getDrawKind();
                if (effect2 != null && !editor2.isFolderScope()) {
                    float[] params2 = (float[]) editor2.liveFillParams.getValue();
                    editor2.startFilterPreview(effect2, true, Arrays.copyOf(params2, params2.length));
                }
                return Unit.INSTANCE;
            case 28:
                // Reset the live filter parameters to their defaults
                FlipbookEditor editor3 = this.$editorState;
                DrawKind effect3 = editor3.getDrawKind();
                if (effect3 != null) {
                    List paramList = effect3.params;
                    // Builds one default per parameter, in params order. For example, defaults 0.5
                    // and 1.0 give [0.5, 1.0], and an empty params list gives an empty array.
                    float[] fArr = new float[paramList.size()];
                    for (int i2 = 0; i2 < fArr.length; i2++) {
                        fArr[i2] = ((FParam) paramList.get(i2)).defaultValue;
                    }
                    editor3.liveFillParams.setValue(fArr);
                    // Queued previewTask callbacks are removed from the handler before
                    // startRenderJob, so a preview already queued does not run after the reset.
                    editor3.handler.removeCallbacks(editor3.previewTask);
                    editor3.startRenderJob();
                }
                return Unit.INSTANCE;
            default:
                this.$editorState.finishPendingEdit();
                return Unit.INSTANCE;
        }
    }

    /**
     * The case id comes first, then the editor.
     */
    public CanvasAction(int i, FlipbookEditor flipbookEditor) {
        this.$r8$classId = i;
        this.$editorState = flipbookEditor;
    }
}
