/*
 * Copies a book's directory under a random UUID. Then it saves the book's JSON with the new id,
 * the name plus a localized copy suffix, and the current time as created, and calls mirrorBook for
 * the new id. Kind 0 does this work directly. Any other kind wraps a kind-0 instance and hands it
 * to BrushPanel.launchTask. Any throwable, checked or not, leaves a() unchanged through
 * rethrow.
 */
package app.syvotia;

import android.content.Context;

import app.book.Book;
import app.book.BookEntry;
import app.book.BookStore;

import app.util.BookJson;

import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Duplicates a book under a new id; kind 1 hands the copy job to
 * {@link BrushPanel#launchTask}.
 */
public final class DuplicateProject implements N1.a {
    public final int kind;
    public final Context context;
    public final BookEntry project;

    public DuplicateProject(Context context, BookEntry entry, int kind) {
        this.kind = kind;
        this.context = context;
        this.project = entry;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        try {
            switch (this.kind) {
                case 0:
                    BookStore projectStore = BookStore.instance;
                    String id = project.book.id;
                    String str = project.book.name + Localizer.localize(" (copy)", " (copie)");
                    Context context = this.context;
                    // The source book is read before the directory copy, and its JSON is the base
                    // for the new record.
                    Book book = BookStore.readBook(context, id);

                    String string = UUID.randomUUID().toString();

                    // L1.l_2.E receives the source and destination directories, both resolved
                    // through BookStore.bookDir. It runs before saveBook and mirrorBook.
                    L1.l_2.E(BookStore.bookDir(context, id), BookStore.bookDir(context, string));

                    JSONObject jsonObjectPut = book.toJson().put("id", string).put("name", str).put("created", System.currentTimeMillis());
                    projectStore.saveBook(context, BookJson.fromJson(jsonObjectPut));
                    BookStore.mirrorBook(context, string);
                    return unit;
                default:
                    BrushPanel.launchTask(new DuplicateProject(this.context, this.project, 0));
                    return unit;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast lets a checked exception leave a() without being declared. This method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
