/*
 * Deferred click action that applies the stored DrawKind to the editor through
 * FlipbookEditor.applyDrawKind. Every kind value runs that same call, so kind does not change the
 * result.
 */
package app.syvotia;

import app.audio.DrawKind;
import kotlin.Unit;

public final class EditorCommand implements N1.a {
    public final int kind;
    public final FlipbookEditor editor;
    public final DrawKind target;

    public EditorCommand(FlipbookEditor editor, DrawKind target,
                         int kind) {
        this.kind = kind;
        this.editor = editor;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
            case 1:
                FlipbookEditor.applyDrawKind(this.editor, this.target);
                return Unit.INSTANCE;
            default:
                FlipbookEditor.applyDrawKind(this.editor, this.target);
                return Unit.INSTANCE;
        }
    }
}
