/*
 * Loads one page thumbnail from BookStore.instance, using the captured context, book id and page
 * id. The value returned by loadThumbnail is passed back as the result of m.
 */
package app.syvotia;

import android.content.Context;

import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/** Coroutine that calls {@link BookStore#loadThumbnail} for a page of a book. */
public final class ProjectOpCoroutine extends G1.i_2 implements N1.e_2 {
    public final Context context;
    public final Book project;
    public final BookPage options;

    public ProjectOpCoroutine(Context context, Book book, BookPage bookPage, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.project = book;
        this.options = bookPage;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // h creates a fresh instance bound to the given continuation through j, then runs that
        // instance's m with Unit.INSTANCE.
        return ((ProjectOpCoroutine) j((Continuation) obj2, coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        Book book = this.project;
        BookPage bookPage = this.options;
        // Copies context, book and page into a new instance, so each call gets its own
        // continuation.
        return new ProjectOpCoroutine(this.context, book, bookPage, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // The incoming result goes to B1.y_2.E before BookStore is touched.
        B1.y_2.E(obj);
        BookStore store = BookStore.instance;
        return store.loadThumbnail(this.context, this.project.id, this.options.id);
    }
}
