/*
 * Applies the target draw kind to the editor only when it differs from the previous one; both
 * modes behave the same.
 */
package app.syvotia;

import app.audio.DrawKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawKindLambda implements Function0 {
    public final DrawKind target;
    public final DrawKind previous;
    public final FlipbookEditor editor;
    public final int mode;

    public DrawKindLambda(DrawKind target, DrawKind previous, FlipbookEditor editor, int mode) {
        this.mode = mode;
        this.target = target;
        this.previous = previous;
        this.editor = editor;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // Compares by reference, so when target and previous are the same object the
                // editor is left untouched and nothing is reapplied.
                if (target != previous) {
                    FlipbookEditor.applyDrawKind(editor, target);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (target != previous) {
                    FlipbookEditor.applyDrawKind(editor, target);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
