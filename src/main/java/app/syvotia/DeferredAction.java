/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer: kind 0 calls Holder.menuItem and any other kind calls BookPageControls.pageNavigation. The
 * generic fields value, state and extra hold different types for each constructor, and h casts
 * them back according to kind. The kind and the field contents must therefore always come from the
 * same constructor.
 */
package app.syvotia;

import app.book.Book;
import studio.EditorHost;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Recomposes one of two composables with the arguments it was built with. */
public final class DeferredAction implements N1.e_2 {
    public final Function0 callback;
    public final boolean flag;
    public final Object state;
    public final Object extra;
    public final Object value;
    public final int flags;
    public final int kind;

    public DeferredAction(String title, k0.f_2 icon, boolean flag, Function0 callback, X.q_2 modifier, int flags) {
        this.kind = 0;
        this.value = title;
        this.state = icon;
        this.flag = flag;
        this.callback = callback;
        this.extra = modifier;
        this.flags = flags;
    }

    public DeferredAction(FlipbookEditor flipbookEditor, Book book, EditorHost bookInfo, Function0 callback, boolean flag, int flags) {
        this.kind = 1;
        this.value = flipbookEditor;
        this.state = book;
        this.extra = bookInfo;
        this.callback = callback;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int changed;
        switch (this.kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    // Both branches pass flags with bit 0 forced on through L.d_2.X, so flags 4
                    // becomes 5 before that call.
                    changed = L.d_2.X(this.flags | 1);
                    ButtonRow.actionButton((String) this.value, (k0.f_2) this.state, this.flag, this.callback, (X.q_2) this.extra, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 lands here; only the second constructor sets 1.
            default:
                {
                    L.p_2 composer2 = (L.p_2) composerArg;
                    int changed2 = L.d_2.X(this.flags | 1);
                    FlipbookEditor flipbookEditor = (FlipbookEditor) this.value;
                    Book book = (Book) this.state;
                    EditorHost info = (EditorHost) this.extra;
                    Function0 callback = this.callback;
                    BookPageControls.pageNavigation(flipbookEditor, book, info, callback, this.flag, composer2, changed2);
                    return Unit.INSTANCE;
                }
        }
    }
}
