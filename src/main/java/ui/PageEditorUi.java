/*
 * The reader as AppUtils.AppRoot routes to it: the current book opened on a page
 * (FlipbookComposables.GalleryCard, the page viewer).
 */
package ui;

import app.book.Book;
import app.syvotia.FlipbookComposables;

public abstract class PageEditorUi {

    public static final void PageEditor(Book book, int pageIndex, L.p_2 composer, int changed) {
        FlipbookComposables.GalleryCard(book, pageIndex, composer, changed);
    }
}
