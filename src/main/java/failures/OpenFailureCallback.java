/*
 * Receives a book page read in the background for MainActivity.openPage (kind 2): the page opens
 * in a new editor tied to the book (its session tag is the book id), which joins the editor cache
 * and becomes the shown editor. A page that could not be read leaves the book screen as it is and
 * says so in a toast.
 */
package failures;

import app.audio.Document;
import app.book.Book;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;

import com.brararex.syvotia.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenFailureCallback implements Function1<Object, Object> {
    public final MainActivity activity;
    public final int kind;
    public final Book book;

    public OpenFailureCallback(MainActivity activity, int kind, Book book) {
        this.activity = activity;
        this.kind = kind;
        this.book = book;
    }

    @Override
    public final Object invoke(Object result) {
        if (!(result instanceof Document)) {
            EditorState.showToast(Localizer.localize("This page could not be opened", "Impossible d'ouvrir cette page"));
            return Unit.INSTANCE;
        }
        MainActivity.v(new FlipbookEditor(activity.getApplicationContext(), (Document) result, book.id, false, 8));
        return Unit.INSTANCE;
    }
}
