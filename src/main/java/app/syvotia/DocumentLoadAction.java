/*
 * Binds a layer, its editor and a MutableState into a no-argument action. Kind 0 clears the state
 * and removes the layer. Every other kind copies the state's float into the layer's opacity and
 * then marks the document changed: redraw revision, edit count and autosave, in that order.
 */
package app.syvotia;

import androidx.compose.runtime.MutableState;
import app.audio.Layer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocumentLoadAction implements Function0 {
    public final int kind;
    public final FlipbookEditor editor;
    public final Layer target;
    public final MutableState state;

    public DocumentLoadAction(FlipbookEditor editor, Layer target, MutableState state, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // The state is cleared before the layer leaves the editor, so nothing reading the
                // state still points at the removed layer.
                this.state.setValue(null);
                this.editor.removeLayer(this.target);
                return Unit.INSTANCE;
            default:
                MutableState state = this.state;
                FlipbookEditor editor = this.editor;
                // readFloatValue takes the value held in the state. Only after the opacity is set
                // are the redraw, edit count and autosave triggered, so they see the new opacity.
                this.target.opacity = LayerPanelKt.readFloatValue((L.c0_2) state);
                editor.bumpRedrawRevision();
                editor.bumpEditCount();
                editor.scheduleAutosave();
                return Unit.INSTANCE;
        }
    }
}
