/*
 * Small callbacks of the editor's option panels, chosen by kind. As a no-argument action: kinds 0
 * to 2 end a fill slider drag and save the tool settings, kinds 3 and 4 make the eyedropper sample
 * what is seen or the current layer only, kinds 6 and 7 make the fill stop at lines of all layers
 * or of the current layer only. As a one-argument action, kind 0 runs a document transform of the
 * Image menu (rotate, flip) in the background; its result replaces the open document.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorCallback implements Function0, Function1 {
    public final int kind;
    public final FlipbookEditor editor;

    public EditorCallback(int kind, FlipbookEditor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        FlipbookEditor editor = this.editor;
        switch (kind) {
            case 3:
                editor.pickFromVisible.setValue(Boolean.TRUE);
                break;
            case 4:
                editor.pickFromVisible.setValue(Boolean.FALSE);
                break;
            case 6:
                editor.fillAllLayers.setValue(Boolean.TRUE);
                editor.saveToolSettings();
                break;
            case 7:
                editor.fillAllLayers.setValue(Boolean.FALSE);
                editor.saveToolSettings();
                break;
            default:
                editor.saveToolSettings();
                break;
        }
        return Unit.INSTANCE;
    }

    /** transform is a document action (CanvasAction, ToolbarAction) returning the new Document. */
    @Override
    public final Object invoke(Object transform) {
        BookPageControls.postToMain((Function0) transform, editor);
        return Unit.INSTANCE;
    }
}
