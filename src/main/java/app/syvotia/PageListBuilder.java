/*
 * Called with the list scope, it registers one item per entry of pages.pages, each rendered by an
 * ItemsListContent built from pageCount, the book and listState.
 */
package app.syvotia;

import app.book.Book;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Content of a {@code LazyColumn}: one item per page of {@link #pages}.
 */
public final class PageListBuilder implements Function1 {
    public final Book pages;
    public final BitmapCache listState;
    public final int pageCount;

    public PageListBuilder(int pageCount, Book pages, BitmapCache listState) {
        this.pages = pages;
        this.listState = listState;
        this.pageCount = pageCount;
    }

    @Override
    public final Object invoke(Object objectScope) {
        t.i_2 LazyColumn = (t.i_2) objectScope;
        Book pages = this.pages;
        // The item count comes from the live page list, not from pageCount, which is only passed
        // on to the item content.
        int size = pages.pages.size();
        T.a itemContent = new T.a(1733919477, new ItemsListContent(pageCount, pages, listState), true);
        LazyColumn.c.a(size, new t.g_2(null, t.o_2.g, itemContent));
        return Unit.INSTANCE;
    }

}
