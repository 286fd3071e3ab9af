/*
 * A one-argument function over one Book, where kind selects the mapping. Kind 0 takes a List and
 * passes it to CollectionsKt.joinToString with a kind 1 lookup on the same book. Kind 1 maps a page
 * index to that page's id. Any other kind maps an index to T0.b_2.X (the page label) with true.
 */
package app.syvotia;

import java.util.List;

import app.book.Book;
import app.book.BookPage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ChapterTextLookup implements N1.c_2 {
    public final int kind;
    public final Book book;

    public ChapterTextLookup(Book book, int kind) {
        this.kind = kind;
        this.book = book;
    }

    @Override
    public final Object i(Object object) {
        switch (kind) {
            case 0: {
                List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "s");
                return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new ChapterTextLookup(this.book, 1));
            }
            case 1: {
                int index = (Integer) object;
                // The index must lie within book.pages, or get throws. Index 2 returns the id of
                // the third page.
                return ((BookPage) this.book.pages.get(index)).id;
            }
            default: {
                int index = (Integer) object;
                Book book = this.book;
                return T0.b_2.X(book, (BookPage) book.pages.get(index), true);
            }
        }
    }
}
