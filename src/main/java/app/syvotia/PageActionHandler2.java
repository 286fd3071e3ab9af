/*
 * Applies a page action to the Book passed to i, using a fixed context and page index. Kind 0 asks
 * BookStore to add a blank page at that index. Any other kind duplicates the page at that index:
 * it reads the page's stored document, builds a copy under a fresh UUID, saves the copy's JSON,
 * inserts a new PAGE descriptor into book.pages and saves the book, so the page document is stored
 * before the book refers to it.
 */
package app.syvotia;

import android.content.Context;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.ElementList;
import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PageActionHandler2 implements N1.c_2 {
    /**
     * 0 adds a blank page; every other value takes the duplicate branch.
     */
    public final int kind;
    public final Context context;
    public final int index;

    public PageActionHandler2(Context ctx, int idx, int type) {
        this.kind = type;
        this.context = ctx;
        this.index = idx;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                Book book = (Book) obj;
                Intrinsics.checkNotNullParameter(book, "it");
                BookStore bookStore = BookStore.instance;
                String localize = Localizer.localize("Layer 1", "Calque 1");
                // The index and the literal 1 go to BookStore along with the localized layer name
                // from the line above.
                bookStore.addBlankPages(this.context, book, this.index, 1, localize);
                return Unit.INSTANCE;
            default:
                Book book2 = (Book) obj;
                Intrinsics.checkNotNullParameter(book2, "it");
                BookStore bookStore2 = BookStore.instance;
                Context ctx = this.context;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                java.util.ArrayList pages = book2.pages;
                int i = this.index;
                // The index must lie within book.pages, or ArrayList.get throws
                // IndexOutOfBoundsException before anything is read or written.
                BookPage bookPage = (BookPage) pages.get(i);
                Document sourceDoc = BookStore.readPage(ctx, book2.id, bookPage.id);
                // The same UUID names both the new descriptor and the new document, which is how
                // the saved JSON and the book entry match up.
                String uuid = java.util.UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // The copy is always a PAGE, whatever role the source page has.
                app.book.PageKind kind = app.book.PageKind.PAGE;
                BookPage newDescriptor = new BookPage(uuid, kind);
                Document duplicated = new Document(uuid, sourceDoc.name, sourceDoc.width, sourceDoc.height, sourceDoc.background, 32);
                duplicated.copyFrom(sourceDoc);
                ElementList elements = duplicated.elements;
                CollectionsKt.addAll(elements, sourceDoc.elements);
                // The copy opens on the same layer as the source.
                duplicated.pageIndex = sourceDoc.pageIndex;
                bookStore2.savePage(ctx, book2.id, DocumentCodec.toJson(duplicated, null));
                // A regular source page gets the copy right after it. Otherwise the copy goes
                // before the first PAGE: roles [other, PAGE, PAGE] with index 0 put it at 1, and
                // with no PAGE at all it falls back to index + 1. The scan runs before the new
                // descriptor is added, so it only sees existing pages.
                if (bookPage.role != kind) {
                    // Position of the first regular page, or -1 when there is none
                    Integer inQuestionInsertionIndex = null;
                    Iterator it = pages.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (((BookPage) it.next()).role == kind) {
                            break;
                        }
                        i2++;
                    }
                    if (i2 >= 0) {
                        inQuestionInsertionIndex = i2;
                    }
                    if (inQuestionInsertionIndex != null) {
                        i = inQuestionInsertionIndex;
                    } else {
                        i++;
                    }
                } else {
                    i += 1;
                }
                // ArrayList.add shifts later pages right, and an index equal to the size appends.
                pages.add(i, newDescriptor);
                bookStore2.saveBook(ctx, book2);
                return Unit.INSTANCE;
        }
    }
}
