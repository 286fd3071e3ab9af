/*
 * Applied to a Book, it moves one page by a relative offset and saves the book through BookStore,
 * but only when a page was moved.
 */
package app.syvotia;

import android.content.Context;

import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;
import app.book.PageKind;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Moves the page at [fromIndex] by [offset] when both positions hold
 * pages of kind PAGE, then saves the book; otherwise does nothing.
 */
public final class PageMoveAction implements N1.c_2 {
    public final Context context;
    public final int fromIndex;
    public final int offset;

    public PageMoveAction(Context context, int fromIndex, int offset) {
        this.context = context;
        this.fromIndex = fromIndex;
        this.offset = offset;
    }

    @Override
    public final Object i(Object it) {
        Book b = (Book) it;
        int from = this.fromIndex;
        int to = from + this.offset;
        ArrayList list = b.pages;
        // from must already be a valid index; to must land inside the list and both ends must be
        // PAGE. Removing and then inserting at to swaps neighbours: from 2 with offset -1 moves
        // the page to index 1.
        if (((BookPage) list.get(from)).role == PageKind.PAGE && to >= 0 && to < list.size() && ((BookPage) list.get(to)).role == PageKind.PAGE) {
            list.add(to, (BookPage) list.remove(from));
            BookStore.INSTANCE.saveBook(this.context, b);
        }
        return Unit.INSTANCE;
    }
}
