/*
 * Help button of the tool tabs: shows the tip of the tab's tool kind as the editor's banner.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolAction implements Function0 {
    public final FlipbookEditor editor;
    public final ToolKind kind;
    public final int mode;

    public ToolAction(FlipbookEditor editor, ToolKind kind, int mode) {
        this.editor = editor;
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        editor.setBanner(BrushPanel.tipFor(kind, editor));
        return Unit.INSTANCE;
    }
}
