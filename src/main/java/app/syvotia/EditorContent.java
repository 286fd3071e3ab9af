/*
 * Replays one of three card or panel composables with stored arguments when invoked with a
 * composer. Kind 0 draws a book card from a BookEntry, and kind 1 an entry card from a BookEntry2.
 * Any other kind draws the editor panel from a FlipbookEditor and its layout store. The fields are
 * typed loosely and reused across kinds, so each branch casts them to what its composable expects.
 */
package app.syvotia;

import app.book.BookEntry2;
import app.book.BookEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Unit;

public final class EditorContent implements N1.e_2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final Object $onClose;
    public final Object extra;
    public final Object $book;
    public final Function $onNewPage;
    public final Function $onOpenBook;
    public final int $kind;

    /**
     * The kind comes from the caller here and must match the type passed as book: a BookEntry with
     * kind 1, or any kind above 1, fails a cast in h with a ClassCastException.
     */
    public EditorContent(Object book, Function0 onClick, Function0 onClose, Function0 onNewPage, Function0 onOpenBook, Function0 extra, int i, int kind) {
        this.$kind = kind;
        this.$book = book;
        this.$onClick = onClick;
        this.$onClose = onClose;
        this.$onNewPage = onNewPage;
        this.$onOpenBook = onOpenBook;
        this.extra = extra;
        this.$$changed = i;

    }

    /**
     * Always sets kind 2, which h handles in its default branch; the layout store and modifier
     * travel in the $onClose and extra fields.
     */
    public EditorContent(FlipbookEditor editor, PanelLayoutStore layoutStore, Function1 onFirstChange, Function1 onSecondChange, Function0 onClick, X.q_2 modifier, int i) {
        this.$kind = 2;
        this.$book = editor;
        this.$onClose = layoutStore;
        this.$onNewPage = onFirstChange;
        this.$onOpenBook = onSecondChange;
        this.$onClick = onClick;
        this.extra = modifier;
        this.$$changed = i;

    }


    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                // Lowest bit of the stored flags is set before L.d_2.X, as in the other two
                // branches.
                int $changed = L.d_2.X(
                        $$changed | 1);
                BrushPanel.BookCard((BookEntry) this.$book, this.$onClick, (Function0) this.$onClose,
                        (Function0) this.$onNewPage, (Function0) this.$onOpenBook,
                        (Function0) this.extra, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = L.d_2.X(
                        $$changed | 1);
                BrushPanel.ImageItem((BookEntry2) this.$book, this.$onClick, (Function0) this.$onClose,
                        (Function0) this.$onNewPage, (Function0) this.$onOpenBook,
                        (Function0) this.extra, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = L.d_2.X(
                        $$changed | 1);
                Object $book = this.$book;
                Function0 onClick = $onClick;
                BrushPanel.buildItemRow(
                        (FlipbookEditor) $book,
                        (PanelLayoutStore) this.$onClose,
                        (Function1) this.$onNewPage,
                        (Function1) this.$onOpenBook,
                        onClick,
                        (X.q_2) this.extra, composer,
                        $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
