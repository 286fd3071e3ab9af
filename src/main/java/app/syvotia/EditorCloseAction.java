/*
 * Callback with no arguments that leaves the editor by calling BookPageControls.navigateBack with
 * the stored session and actions.
 */
package app.syvotia;

import studio.EditorHost;
import kotlin.Unit;

/** Function reference to EditorScreen's close(session, actions). */
public final class EditorCloseAction extends O1.g_2 implements N1.a {
    /**
     * Both branches make the identical navigateBack call, so the value does not change behavior.
     */
    public final int kind;
    public final FlipbookEditor session;
    public final EditorHost actions;

    public EditorCloseAction(FlipbookEditor session, EditorHost actions, int command) {
        // The name and signature strings are only passed to O1.g_2 and are not used by a().
        super(0, O1.h_2.class, "close", "EditorScreen$close(Lcom/sampledev/syvotia/ui/EditorSession;Lcom/sampledev/syvotia/ui/AppActions;)V", 0);
        this.kind = command;
        this.session = session;
        this.actions = actions;
    }

    @Override
    public final Object a() {
        switch(this.kind){
            case 0:
                BookPageControls.navigateBack(this.session, this.actions);
                return Unit.INSTANCE;
            default:
                BookPageControls.navigateBack(this.session, this.actions);
                return Unit.INSTANCE;
        }
    }
}
