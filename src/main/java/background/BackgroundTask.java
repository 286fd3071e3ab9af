/*
 * MainActivity's work on the render executor once it has queued the saves of its editors, chosen
 * by kind. Every kind first waits until those saves are written (they run on the editor's I/O
 * executor). Kind 4 (the app leaves the screen with a book open) and kind 6 (the book is closed)
 * then copy the book to the backup folder, and post the gallery's refresh (CounterRunnable 1 and
 * 0), or its error toast (CounterRunnable 2) when the copy fails. Kind 5 posts the activity's next
 * step (open the reader, an export picker, ...) to the main thread.
 */
package background;

import android.util.Log;

import app.book.Book;
import app.book.BookStore;
import app.export.CounterRunnable;
import app.syvotia.FlipbookEditor;

import com.brararex.syvotia.MainActivity;

import kotlin.jvm.functions.Function0;

public final class BackgroundTask implements Runnable {
    public final MainActivity activity;
    public final int kind;
    /** The book id for kind 4, the step for kind 5, the book for kind 6. */
    public final Object payload;

    public BackgroundTask(MainActivity activity, int kind, Object payload) {
        this.activity = activity;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            // The I/O executor runs one task at a time, in order, so an empty task queued now
            // ends after every save queued before it.
            FlipbookEditor.executor.submit(() -> { }).get();
        } catch (Exception e) {
            Log.w("BackgroundTask", "Waiting for the saves", e);
        }
        if (kind == 5) {
            Function0 next = (Function0) payload;
            activity.handler.post(() -> next.invoke());
            return;
        }
        String bookId = kind == 4 ? (String) payload : ((Book) payload).id;
        try {
            BookStore.mirrorBook(activity, bookId);
            activity.handler.post(new CounterRunnable(kind == 4 ? 1 : 0));
        } catch (Throwable t) {
            Log.w("BackgroundTask", "Backup of book " + bookId, t);
            activity.handler.post(new CounterRunnable(2));
        }
    }
}
