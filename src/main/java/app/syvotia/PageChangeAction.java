/*
 * Passes the stored int to editor.setColor, then hands the editor's tool from getTool to the
 * callback, and both kinds run the same steps. Because getTool is read after setColor, the
 * callback receives the tool as it stands after the change.
 */
package app.syvotia;

import app.audio.Tool2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PageChangeAction implements N1.a {
    public final int kind;
    public final FlipbookEditor editor;
    public final int pageIndex;
    public final Function1 callback;

    /**
     * The parameter order differs from the field order: the int comes first and the editor last.
     */
    public PageChangeAction(int pageIndex, int kind, Function1 callback, FlipbookEditor editor) {
        this.kind = kind;
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                FlipbookEditor editor = this.editor;
                editor.setColor(pageIndex);
                Tool2 tool = editor.getTool();
                callback.invoke(tool);
                return Unit.INSTANCE;
            }
            default: {
                FlipbookEditor editor = this.editor;
                editor.setColor(pageIndex);
                Tool2 tool = editor.getTool();
                callback.invoke(tool);
                return Unit.INSTANCE;
            }
        }
    }
}
