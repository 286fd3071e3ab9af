/*
 * The page callbacks of the book screen's spreads that act on the page index they get: kind 0
 * opens that page of the current book in the editor (MainActivity.openPage, the menu's "Draw" and
 * a tap on the thumbnail), kind 1 asks to delete it by putting the index into the screen's
 * pending-delete state, which shows the confirmation dialog.
 */
package app.syvotia;

import com.brararex.syvotia.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import studio.EditorHost;

public final class SpreadPageAction implements Function1 {
    public final int kind;
    public final EditorHost host;
    public final androidx.compose.runtime.MutableState pendingDelete;

    public SpreadPageAction(EditorHost host, androidx.compose.runtime.MutableState pendingDelete, int kind) {
        this.kind = kind;
        this.host = host;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object invoke(Object index) {
        int page = ((Number) index).intValue();
        switch (this.kind) {
            case 0:
                ((MainActivity) this.host).openPage(page);
                return Unit.INSTANCE;
            default:
                this.pendingDelete.setValue(Integer.valueOf(page));
                return Unit.INSTANCE;
        }
    }
}
