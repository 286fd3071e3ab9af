/*
 * Tool picked from one of the editor's tool bars (side tools, tool strip, panel column, action
 * bar): the tool becomes current through BookPageControls.handleAction, which also offers its tip
 * once. The kind only tells the bars apart.
 */
package app.syvotia;

import android.content.Context;

import app.audio.Tool2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorToolAction implements Function1 {
    public final FlipbookEditor editor;
    public final Context context;
    public final V.u_2 tips;
    public final int kind;

    public EditorToolAction(FlipbookEditor editor, Context context, V.u_2 tips, int kind) {
        this.editor = editor;
        this.context = context;
        this.tips = tips;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tool) {
        BookPageControls.handleAction(editor, context, tips, (Tool2) tool);
        return Unit.INSTANCE;
    }
}
