/*
 * Serves three editor callbacks through one Function1, chosen by kind. Kind 0 applies a TextObj to
 * the layer. Kind 1 sets the layer's opacity from a Float and repaints. Every other kind renames
 * the layer when the new name is not blank. The state holder is cleared by kinds 0 and 2 and
 * receives the new value in kind 1.
 */
package app.syvotia;

import app.audio.Layer;
import app.audio.TextObj;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameChangeCallback implements Function1 {
    public final int kind;
    public final Layer document;
    public final FlipbookEditor viewModel;
    public final L.c0_2 state;

    /**
     * This constructor always builds the opacity callback (kind 1).
     */
    public NameChangeCallback(Layer layer, FlipbookEditor editor, L.c0_2 state) {
        this.kind = 1;
        this.document = layer;
        this.viewModel = editor;
        this.state = state;
    }

    public NameChangeCallback(FlipbookEditor editor, Layer layer, L.c0_2 state, int i) {
        this.kind = i;
        this.viewModel = editor;
        this.document = layer;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                TextObj n = (TextObj) p1;
                Intrinsics.checkNotNullParameter(n, "n");
                // The state is cleared before the text is applied to the layer.
                this.state.setValue(null);
                this.viewModel.setLayerText(this.document, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Float value = (Float) p1;
                float f0 = value;
                // The opacity is kept both in the state and on the layer. The editor then only
                // repaints; there is no undo push or save.
                this.state.setValue(value);
                this.document.opacity = f0;
                this.viewModel.repaint.invoke();
                return Unit.INSTANCE;
            }
            default: {
                String s = (String) p1;
                Intrinsics.checkNotNullParameter(s, "n");
                // A blank name, empty or only whitespace, leaves the layer's name unchanged, but
                // the state is still cleared below.
                if (!StringsKt.isBlank(s)) {
                    FlipbookEditor editor = this.viewModel;
                    this.document.name = s;
                    // The redraw revision is bumped after the new name is assigned, and it is
                    // followed by an edit count and a scheduled save.
                    editor.bumpRedrawRevision();
                    editor.bumpEditCount();
                    editor.scheduleSave();
                }
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
