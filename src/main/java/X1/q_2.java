/*
 * One-argument lambdas of the app that R8 merged into one class under a library-looking name,
 * chosen by kind. Kind 12 ends the "random panels for the whole book" job: the page progress line
 * is cleared and the page thumbnails are read again. Kind 14 writes one of "my colours" for the
 * comma-joined preference (the int as text, read back with Integer.valueOf). Kinds 25, 26 and 29
 * are the gallery grid's span for its header, its section row and its empty-grid note: the whole
 * line. Kinds 27 and 28 are the gallery grid's item keys: the book id of a book card and the
 * drawing id of a drawing card.
 */
package X1;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import app.book.BookEntry;
import app.book.BookEntry2;
import app.syvotia.EditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<Object, Object> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 12:
                // it is the number of pages that got panels; the book and its pages are saved.
                EditorState.setStatusText(null);
                EditorState.setStepIndex(EditorState.stepIndex.h() + 1);
                return Unit.INSTANCE;
            case 14:
                return String.valueOf(it);
            case 27:
                return ((BookEntry) it).book.id;
            case 28:
                return ((BookEntry2) it).id;
            default:
                // GridItemSpan(maxLineSpan): Compose packs a span as its line count in a long.
                return Long.valueOf(((LazyGridItemSpanScope) it).getMaxLineSpan());
        }
    }
}
