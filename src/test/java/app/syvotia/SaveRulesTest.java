/*
 * The rules saving rests on: an edit marks the drawing unsaved and, three seconds later,
 * saves it by itself; a page of a book is saved into its book; a save that cannot write its file
 * says so (SAVE FAILED) and the drawing stays unsaved.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;

import app.audio.Document;
import app.audio.Layer;
import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;
import app.book.PageKind;
import app.book.ProjectStore;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveRulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Document drawing(String id) {
        Document doc = new Document(id, "Test", 60, 40, Color.WHITE, 0L);
        doc.panels.add(new Layer(60, 40, "Ink"));
        doc.frames.add("f1");
        return doc;
    }

    /** Lets the save on the I/O executor finish and its outcome come back to the editor. */
    private static void awaitSave(FlipbookEditor editor) throws InterruptedException {
        for (int i = 0; i < 100 && editor.saveState.getValue() == SaveState.SAVING; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anEditIsSavedByItselfThreeSecondsLater() throws Exception {
        FlipbookEditor editor = new FlipbookEditor(ctx, drawing("auto"), null, false, 4);
        editor.setFrameHold(1, 3);
        assertTrue(editor.isUnsaved());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(ProjectStore.getProjectFile(ctx, "auto").exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        awaitSave(editor);

        assertEquals(SaveState.SAVED, editor.saveState.getValue());
        assertEquals(3, ProjectStore.loadProject(ctx, "auto").durationOf("f1"));
    }

    @Test
    public void aPageOfABookIsSavedIntoItsBook() throws Exception {
        ArrayList<BookPage> pages = new ArrayList<>();
        pages.add(new BookPage("p0", PageKind.PAGE));
        Book book = new Book("b1", "Heroes", "manga", 60, 40, Color.WHITE, false, null, false, pages, 1L, 1L);
        BookStore.INSTANCE.saveBook(ctx, book);
        Document page = drawing("p0");
        FlipbookEditor editor = new FlipbookEditor(ctx, page, "b1", false, 0);

        editor.setFrameHold(1, 2);
        editor.saveAsync(saved -> kotlin.Unit.INSTANCE);
        awaitSave(editor);

        assertEquals(SaveState.SAVED, editor.saveState.getValue());
        assertEquals(2, BookStore.readPage(ctx, "b1", "p0").durationOf("f1"));
        assertFalse(ProjectStore.getProjectFile(ctx, "p0").exists());
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndStaysUnsaved() throws Exception {
        FlipbookEditor editor = new FlipbookEditor(ctx, drawing("stuck"), null, false, 4);
        // A folder where the save writes its temporary file.
        new File(ProjectStore.getProjectFile(ctx, "stuck").getParentFile(), "stuck.tmp").mkdirs();
        boolean[] outcome = {true};

        editor.setFrameHold(1, 2);
        editor.saveAsync(saved -> {
            outcome[0] = (Boolean) saved;
            return kotlin.Unit.INSTANCE;
        });
        awaitSave(editor);

        assertEquals(SaveState.ERROR, editor.saveState.getValue());
        assertFalse(outcome[0]);
        assertTrue(editor.isUnsaved());
    }
}
