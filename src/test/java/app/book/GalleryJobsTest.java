/*
 * Drives three gallery jobs through tasks built on MainActivity and checks what they leave in
 * storage. ActionTask with code 1 creates a book from a NewProjectSpec. FileImportTask brings the
 * same .lpb drawing in twice, and then brings in a .lpbook mirror of a book whose id is already
 * taken. Each test checks its results by reading them back through BookStore or ProjectStore.
 */
package app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.net.Uri;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.export.ActionTask;
import app.export.FileImportTask;
import app.syvotia.NewProjectSpec;

import com.brararex.syvotia.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The gallery's file jobs through the app's own tasks, where the jobs from the start
 * (com.brararex.syvotia.GalleryJobsTest, FilesJobsTest) do not go: a new book with its covers, a
 * drawing imported when it is already there, a book file imported.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryJobsTest {
    /**
     * The activity is built without running its lifecycle and serves as the Context for the tasks
     * and stores.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

    /**
     * Casts each entry to BookEntry2, because listProjects returns a raw list.
     */
    private List<BookEntry2> drawings() {
        List<BookEntry2> list = new ArrayList<>();
        for (Object o : ProjectStore.INSTANCE.listProjects(activity)) list.add((BookEntry2) o);
        return list;
    }

    @Test
    public void newBookGetsItsCoversAndAnEmptyDocumentPerPage() {
        // The 3 matches the three PAGE entries expected between the two front covers and the two
        // back covers.
        NewProjectSpec spec = new NewProjectSpec("Heroes", 500, 700, -1, false, "manga", null, 3, true, true);

        Book book = (Book) new ActionTask(activity, 1, spec).a();

        Book stored = BookStore.readBook(activity, book.id);
        List<PageKind> kinds = new ArrayList<>();
        for (BookPage p : stored.pages) kinds.add(p.role);
        assertEquals(List.of(PageKind.COVER, PageKind.INSIDE_FRONT, PageKind.PAGE, PageKind.PAGE, PageKind.PAGE,
                PageKind.INSIDE_BACK, PageKind.BACK_COVER), kinds);
        assertTrue(stored.rtl);
        // Every page, covers included, must have a stored document at the book's width with a
        // single layer named Layer 1.
        for (BookPage p : stored.pages) {
            Document page = BookStore.readPage(activity, book.id, p.id);
            assertEquals(500, page.width);
            assertEquals(1, page.panels.size());
            assertEquals("Layer 1", page.panels.get(0).name);
        }
    }

    @Test
    public void importedProjectComesInAgainUnderANewNameWhenItIsAlreadyThere() throws Exception {
        File file = new File(activity.getCacheDir(), "Kite.lpb");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a .lpb file holding the Kite drawing, id k, as a zip of its JSON.
            DocumentCodec.writeZip(DocumentCodec.toJson(ProjectStoreTest.drawing("k", "Kite"), null), out);
        }

        // Both imports of a drawing return FALSE, while the book import below returns TRUE.
        assertEquals(Boolean.FALSE, new FileImportTask(activity, Uri.fromFile(file), 1).invoke());
        assertEquals(Boolean.FALSE, new FileImportTask(activity, Uri.fromFile(file), 1).invoke());

        List<BookEntry2> list = drawings();
        // The second import does not replace the first, so two drawings exist.
        assertEquals(2, list.size());
        Document first = ProjectStore.loadProject(activity, "k");
        assertEquals("Kite", first.name);
        // Nothing depends on listing order: whichever entry is not k is the imported copy.
        BookEntry2 other = list.get(0).id.equals("k") ? list.get(1) : list.get(0);
        assertEquals("Kite (imported)", other.info.name);
        Document second = ProjectStore.loadProject(activity, other.id);
        // The copy keeps its pixels (red at 260,260 lies in the square 240..280) and the same
        // frame list.
        assertEquals(Color.RED, ProjectStoreTest.pixel(second.panels.get(0), "f0", 260, 260));
        assertEquals(first.frames, second.frames);
    }

    @Test
    public void importedBookFileBecomesABook() throws Exception {
        ArrayList<BookPage> pages = new ArrayList<>();
        pages.add(new BookPage("p0", PageKind.PAGE));
        Book b = new Book("b1", "Heroes", "manga", 500, 700, -1, true, null, false, pages, 1L, 1L);
        BookStore.INSTANCE.saveBook(activity, b);
        BookStore.INSTANCE.savePage(activity, "b1", DocumentCodec.toJson(BookStore.newPage(b, "p0", "Heroes", "Layer 1"), null));
        // The folder is granted before mirrorBook runs, and the mirror is then expected at
        // LargeSyvoTia/Heroes.lpbook inside it.
        File tree = ProjectStoreTest.grantBackupFolder(activity);
        BookStore.mirrorBook(activity, "b1");
        File backup = new File(tree, "LargeSyvoTia/Heroes.lpbook");

        assertEquals(Boolean.TRUE, new FileImportTask(activity, Uri.fromFile(backup), 1).invoke());

        // The id was taken, so the import is a second book under a new id and a marked name.
        List<String> names = new ArrayList<>();
        for (BookEntry e : BookStore.INSTANCE.loadAllBooks(activity)) names.add(e.book.name);
        // Sorting makes the check independent of the order the books are listed in.
        names.sort(null);
        assertEquals(List.of("Heroes", "Heroes (imported)"), names);
    }

}
