/*
 * Renames a Book when invoked with it. The instance holds a Context and the new name. It asks
 * BookStore.instance.renameBook to rename the book by its id, then sets the same name on the Book
 * object passed in and returns Unit; both id branches run these identical steps.
 */
package app.syvotia;

import android.content.Context;

import app.book.Book;
import app.book.BookStore;
import kotlin.jvm.internal.Intrinsics;

public final class NameUpdater implements N1.Function1 {
    public final int actionId;
    public final Context context;
    public final String newName;

    public NameUpdater(Context context, String str, int i) {
        this.actionId = i;
        this.context = context;
        this.newName = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(book, "it");
                BookStore.instance.renameBook(this.context, book.id, this.newName);
                // The in-memory name is set only after renameBook returns, so if that call throws,
                // the object keeps its old name.
                book.name = this.newName;
                return kotlin.Unit.INSTANCE;
            default:
                Book book2 = (Book) obj;
                Intrinsics.checkNotNullParameter(book2, "it");
                BookStore.instance.renameBook(this.context, book2.id, this.newName);
                book2.name = this.newName;
                return kotlin.Unit.INSTANCE;
        }
    }
}
