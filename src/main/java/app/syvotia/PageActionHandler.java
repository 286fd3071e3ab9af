/*
 * One-argument callbacks applied to a book, each fixed to a context and a page index. Kind 0 asks
 * the book store to add two blank pages at the index with a localized first-layer name. Any other
 * kind removes the page at the index from the book's list, deletes its page file and its
 * time-lapse, then saves the book. Removal happens only when that page's role is PAGE and the book
 * reports more than one page; otherwise the call does nothing.
 */
package app.syvotia;

import android.content.Context;
import app.audio.TimeLapse;
import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;
import app.book.PageKind;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks on a book at a page index: add blank pages there, or remove the page at that
 * index together with its file and time-lapse, only for a PAGE entry and never the last page.
 */
public final class PageActionHandler implements N1.c_2 {
    public final int kind;
    public final Context context;
    /**
     * Position in the book's pages list; used as the insertion point for kind 0 and the page to
     * remove for other kinds.
     */
    public final int index;

    public PageActionHandler(Context context, int index, int kind) {
        this.kind = kind;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(book, "it");
                BookStore bookStore = BookStore.instance;
                String strLocalize = Localizer.localize("Layer 1", "Calque 1");
                // The layer name depends on the language Localizer picks, so the default layer is
                // "Layer 1" or "Calque 1".
                bookStore.addBlankPages(this.context, book, this.index, 2, strLocalize);
                return unit;
            default:
                Book book2 = (Book) obj;
                Intrinsics.checkNotNullParameter(book2, "it");
                BookStore bookStore2 = BookStore.instance;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "ctx");
                ArrayList pages = book2.pages;
                int i2 = this.index;
                // get throws IndexOutOfBoundsException when the index lies outside the list.
                BookPage bookPage = (BookPage) pages.get(i2);
                if (bookPage.role == PageKind.PAGE && book2.getPageCount() > 1) {
                    // The page leaves the in-memory list first; its file and time-lapse are then
                    // deleted by page id, and saveBook writes the shortened book last, so the
                    // saved book no longer lists the page.
                    pages.remove(i2);
                    String str = book2.id;
                    String str2 = bookPage.id;
                    BookStore.pageFile(context, str, str2).delete();
                    TimeLapse.instance.delete(context, str2);
                    bookStore2.saveBook(context, book2);
                }
                return unit;
        }
    }
}
