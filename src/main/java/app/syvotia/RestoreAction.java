/*
 * The "Restore" of the gallery's restore-from-backup dialog (kind 2). A tap closes the dialog and
 * copies, off the main thread, every listed drawing file of the backup folder into the app's
 * projects (under its own id) and imports every listed book (BookStore.importBook). When it is
 * done the gallery reads its lists again (EditorState.zoomLevel) and a toast tells how many came
 * back; a file that cannot be read is skipped.
 */
package app.syvotia;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.List;

import app.audio.FileInfo;
import app.book.BookStore;
import app.book.ProjectStore;
import app.util.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestoreAction implements Function0, Runnable {
    public final List names;
    /** The dialog's drawings list; null closes it. */
    public final L.c0_2 restorables;
    public final L.c0_2 backupBooks;
    /** The drawings to restore: Pairs of the backup file's Uri and its FileInfo. */
    public final Iterable drawings;
    public final Context context;
    public final int kind;
    /** The books to restore (Pairs of Uri and Book), read when the dialog is closed. */
    private List books;
    private int restored;

    public RestoreAction(List names, L.c0_2 restorables, L.c0_2 backupBooks, Iterable drawings, Context context, int kind) {
        this.names = names;
        this.restorables = restorables;
        this.backupBooks = backupBooks;
        this.drawings = drawings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.books = (List) this.backupBooks.getValue();
        this.restorables.setValue(null);
        EditorState.setBusy(true);
        FlipbookEditor.executor.execute(this);
        return Unit.INSTANCE;
    }

    /**
     * First run, on the file executor: the copies, then the same runnable goes to the main thread
     * with the count (kept negative, so the second run knows it is the report).
     */
    @Override
    public final void run() {
        if (this.restored < 0) {
            EditorState.setBusy(false);
            EditorState.zoomLevel.i(EditorState.zoomLevel.h() + 1);
            int count = -this.restored - 1;
            EditorState.showToast(Localizer.localize(count + " drawing(s) restored", count + " dessin(s) restaur\u00e9(s)"));
            return;
        }
        int count = 0;
        for (Object item : this.drawings) {
            Pair pair = (Pair) item;
            FileInfo info = (FileInfo) pair.getSecond();
            try (InputStream in = this.context.getContentResolver().openInputStream((Uri) pair.getFirst())) {
                if (AppUtils.copyStreamToFile(ProjectStore.getProjectFile(this.context, info.id), in)) {
                    count++;
                }
            } catch (Throwable error) {
                // An unreadable backup stays where it is.
            }
        }
        if (this.books != null) {
            for (Object item : this.books) {
                try {
                    BookStore.importBook(this.context, (Uri) ((Pair) item).getFirst(), null);
                    count++;
                } catch (Throwable error) {
                    // Same for a book.
                }
            }
        }
        this.restored = -count - 1;
        new Handler(Looper.getMainLooper()).post(this);
    }
}
