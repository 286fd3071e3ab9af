/*
 * The gallery's jobs from the start, as a user does them: the gallery lists the drawings and books
 * saved before; the new-drawing dialog makes a drawing that opens in the editor, or a book
 * that opens on the book screen; a tap on a drawing opens it on the canvas; the
 * card menu renames, duplicates and deletes a drawing, and a book, whose pages, page
 * time-lapses and backup links go with it; the editor's File › Rename… renames the open drawing.
 * Then the rules: a duplicate gets the drawing's time-lapse, and deleting a drawing takes its
 * time-lapse and its backup link away; the new-drawing dialog brings a size out of bounds within
 * them, names a blank drawing "Drawing", makes one drawing of a landscape page even with the book
 * option on, and saves a flipbook on transparent paper without paper.
 */
package com.brararex.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.Layer;
import app.book.Book;
import app.book.BookEntry;
import app.book.BookEntry2;
import app.book.BookPage;
import app.book.BookStore;
import app.book.PageKind;
import app.book.ProjectStore;
import app.book.ProjectStoreTest;
import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Screen;

import composeview.ComposeHostView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes bitmaps hold real rendered pixels, which the canvas and pixel checks
 * below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryJobsTest {
    /**
     * The Robolectric application's context, used for every store, preference and time-lapse call,
     * and passed to the static helpers.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        // Each test resets the app-wide state through the static helper, so the order of tests in
        // the JVM does not matter.
        freshStart(ctx);
    }

    /**
     * As a new process starts: the app-wide screen state of an earlier test in this JVM (screen,
     * editor, busy flag, last message) is gone.
     * The first-run tours and the backup prompt are not what these tests look at.
     */
    static void freshStart(Context ctx) {
        // The tests begin on the gallery, where "New drawing" and the saved cards are found.
        EditorState.setPanelMode(Screen.GALLERY);
        EditorState.setCurrentEditor(null);
        EditorState.drawingSession.setValue(null);
        // Clearing the cache keeps an editor or drawing from an earlier test from being reused.
        EditorState.cache.clear();
        EditorState.setHintsEnabled(false);
        EditorState.toastMessage.setValue(null);
        // All three tour flags and the backup-prompt flag are marked done in the "syvotia"
        // preferences. commit() writes synchronously, so the flags are stored before the activity
        // starts.
        ctx.getSharedPreferences("syvotia", 0).edit().putBoolean("tour_gallery", true).putBoolean("tour_editor", true)
                .putBoolean("tour_book", true).putBoolean("backup_prompt_done", true).commit();
    }

    /** A saved two-image flipbook "Kite": a red square on its first image. */
    static Document kite(Context ctx) {
        // The id "k" is what the tests later load, list against and use in the "mirror_k" backup
        // key.
        Document doc = new Document("k", "Kite", 600, 400, Color.WHITE, 0L);
        // Adding "f1" gives the flipbook its second image, which the gallery shows as "2 images".
        doc.frames.add("f1");
        Layer ink = new Layer(600, 400, "Ink");
        doc.panels.add(ink);
        // The tests read back pixel 150,150 of frame "f0", which lies inside this rectangle, and
        // expect red.
        ProjectStoreTest.paintRect(ink, 100, 100, 200, 200, Color.RED);
        ProjectStore.INSTANCE.saveProject(ctx, DocumentCodec.toJson(doc, null));
        return doc;
    }

    /** A saved two-page book "Heroes", read left to right. */
    static Book heroes(Context ctx) {
        ArrayList<BookPage> pages = new ArrayList<>();
        pages.add(new BookPage("p0", PageKind.PAGE));
        pages.add(new BookPage("p1", PageKind.PAGE));
        // The page ids p0 and p1 are stored in the book, and each page is then saved as its own
        // document under the book's id.
        Book b = new Book("b1", "Heroes", "manga", 500, 700, Color.WHITE, true, null, false, pages, 1L, 1L);
        BookStore.INSTANCE.saveBook(ctx, b);
        for (BookPage p : pages) {
            Document page = BookStore.newPage(b, p.id, b.name, "Layer 1");
            // Only p1 gets ink: its left half, 0 to 250 of the 500-pixel width. The duplicate test
            // samples 100,350 on the copy's second page and expects blue.
            if (p.id.equals("p1")) ProjectStoreTest.paintRect(page.panels.get(0), 0, 0, 250, 700, Color.BLUE);
            BookStore.INSTANCE.savePage(ctx, b.id, DocumentCodec.toJson(page, null));
        }
        return b;
    }

    /** Lets background work (render executor, IO) and the screen settle until the screen shows text. */
    static String await(ComposeHostView host, String text) throws InterruptedException {
        // The screen is read once before polling, so text that is already shown returns at once.
        String screen = host.screen();
        // Polling allows at most 300 rounds of 30 ms (about 9 seconds of sleeping). Each round
        // lets background threads run, then drains the main looper so the results they posted
        // reach the screen.
        for (int i = 0; i < 300 && !screen.contains(text); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            screen = host.screen();
        }
        // The failure message holds the whole screen dump, to show what was there instead.
        assertTrue(text + "\n" + screen, screen.contains(text));
        // The last dump is returned so the caller can check more text on the same screen.
        return screen;
    }

    /** Lets background work and the screen settle until the screen no longer shows text. */
    static String awaitGone(ComposeHostView host, String text) throws InterruptedException {
        // This mirrors await with the condition inverted and the same bound; it is used after a
        // delete to wait until the card is gone.
        String screen = host.screen();
        for (int i = 0; i < 300 && screen.contains(text); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            screen = host.screen();
        }
        assertFalse(text + "\n" + screen, screen.contains(text));
        return screen;
    }

    /** The canvas as the window shows it. */
    static Bitmap canvasPixels(ComposeHostView host) {
        // Only a CanvasView child is taken, and the last one wins. Callers first wait for
        // "view=CanvasView", so one is present.
        View canvas = null;
        for (int i = 0; i < host.getChildCount(); i++) if (host.getChildAt(i) instanceof CanvasView) canvas = host.getChildAt(i);
        // The canvas view is laid out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The bitmap matches the view's own size, so it shows the canvas as the window draws it,
        // not the document at its own size.
        Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shot));
        return shot;
    }

    /**
     * Only pixels whose full ARGB value equals the colour are counted. Blended edge pixels do not
     * count, so callers compare against a threshold rather than an exact area.
     */
    static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Every listed project is cast to BookEntry2, and only its display name is kept.
        for (Object o : ProjectStore.INSTANCE.listProjects(ctx)) names.add(((BookEntry2) o).info.name);
        // Sorting by natural order makes the assertions independent of listing order. "Comet"
        // sorts before "Comet (copy)" because it is its prefix.
        names.sort(null);
        return names;
    }

    @Test
    public void galleryListsTheDrawingsAndBooksSavedBefore() throws Exception {
        kite(ctx);
        heroes(ctx);

        ComposeHostView host = Start.start(new MainActivity[1]);

        // The test waits for the book's name because the cards appear only after loading. The
        // screen that is returned then holds both cards.
        String screen = await(host, "Heroes");
        assertTrue(screen, screen.contains("Image desc=\"Kite\""));
        // "2 images" comes from the two frames that kite saves, and "2 pages" from the two pages
        // of heroes.
        assertTrue(screen, screen.contains("Flipbook · 2 images · "));
        assertTrue(screen, screen.contains("Text \"Heroes\""));
        assertTrue(screen, screen.contains("2 pages · "));
        assertTrue(screen, screen.contains("Text \"BOOK\""));
    }

    @Test
    public void newDrawingDialogMakesADrawingThatOpensInTheEditor() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.click("New drawing");
        host.type("My drawing", "Sun");
        host.click("Small square · 1024×1024");
        host.click("Cream");
        host.click("Create");
        // The test waits until the editor's canvas replaces the gallery before reading the current
        // editor.
        await(host, "view=CanvasView");

        FlipbookEditor editor = EditorState.getCurrentEditor();
        assertEquals("Sun", editor.document.name);
        assertEquals(1024, editor.document.width);
        // Reloading from the store shows that the drawing was saved at creation, not just held in
        // memory.
        Document saved = ProjectStore.loadProject(ctx, editor.document.id);
        assertEquals("Sun", saved.name);
        assertEquals(1024, saved.height);
        assertEquals(editor.document.background, saved.background);
        // A single name confirms that creating the drawing saved exactly one project.
        assertEquals(List.of("Sun"), names());
    }

    @Test
    public void newDrawingDialogMakesABookThatOpensOnTheBookScreen() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.click("New drawing");
        host.type("My drawing", "Space");
        host.click("Manga page");
        host.click("Book with several pages");
        host.click("8");
        host.click("Covers");
        host.click("Create the book");
        String screen = await(host, "Text \"Space\"");

        // The Manga page preset gives the 1700×2400 size, and the book is read right to left.
        assertTrue(screen, screen.contains("8 pages · 1700×2400 · read right to left"));
        // "P. 8" is the last of the eight page labels.
        assertTrue(screen, screen.contains("P. 8"));
        List<BookEntry> books = BookStore.INSTANCE.loadAllBooks(ctx);
        assertEquals(1, books.size());
        Book book = books.get(0).book;
        assertEquals("Space", book.name);
        assertEquals(8, book.pages.size());
        assertTrue(book.rtl);
        // Index 7 is the eighth page. Its saved document has the book's width, so each page was
        // written.
        assertEquals(1700, BookStore.readPage(ctx, book.id, book.pages.get(7).id).width);
    }

    @Test
    public void tapOnADrawingOpensItOnTheCanvas() throws Exception {
        kite(ctx);
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.click("Kite");
        await(host, "view=CanvasView");

        assertEquals("Kite", EditorState.getCurrentEditor().document.name);
        Bitmap shown = canvasPixels(host);
        // More than 100 exact red pixels shows the saved red square is drawn on the canvas.
        assertTrue(count(shown, Color.RED) > 100);
    }

    @Test
    public void cardMenuRenamesDuplicatesAndDeletesADrawing() throws Exception {
        kite(ctx);
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.longClick("Kite");
        // The first "Rename" is the card menu item; the second, after typing, confirms the dialog.
        host.click("Rename");
        host.type("Kite", "Comet");
        host.click("Rename");
        // The closing quote in the search text keeps the match to a card named exactly "Comet",
        // not "Comet (copy)".
        await(host, "Text \"Comet\"");
        Document renamed = ProjectStore.loadProject(ctx, "k");
        assertEquals("Comet", renamed.name);
        // The rename keeps the id "k" and the drawing's content.
        assertEquals(Color.RED, ProjectStoreTest.pixel(renamed.panels.get(0), "f0", 150, 150));

        host.longClick("Comet");
        host.click("Duplicate");
        await(host, "Text \"Comet (copy)\"");
        assertEquals(List.of("Comet", "Comet (copy)"), names());
        String copyId = null;
        for (Object o : ProjectStore.INSTANCE.listProjects(ctx)) {
            // The copy is whichever listed project does not have the id "k".
            if (!((BookEntry2) o).id.equals("k")) copyId = ((BookEntry2) o).id;
        }
        assertEquals(Color.RED, ProjectStoreTest.pixel(ProjectStore.loadProject(ctx, copyId).panels.get(0), "f0", 150, 150));

        // Deleting also forgets where the drawing's backup copy is.
        ctx.getSharedPreferences("syvotia", 0).edit().putString("mirror_k", "content://x").commit();
        host.longClick("Comet");
        // The first "Delete" picks the menu item and the second confirms.
        host.click("Delete");
        host.click("Delete");
        // Waiting for `Text "Comet"` to be gone does not match `Text "Comet (copy)"`, whose name
        // is followed by a space rather than a quote.
        awaitGone(host, "Text \"Comet\"");
        assertEquals(List.of("Comet (copy)"), names());
        assertFalse(ProjectStore.getProjectFile(ctx, "k").exists());
        assertFalse(ctx.getSharedPreferences("syvotia", 0).contains("mirror_k"));
    }

    @Test
    public void cardMenuRenamesDuplicatesAndDeletesABookWithItsPages() throws Exception {
        heroes(ctx);
        // The time-lapse is keyed by the page id "p1", so deleting the book is checked to remove
        // its pages' time-lapses too.
        app.audio.TimeLapse.INSTANCE.addFrame(ctx, "p1", Bitmap.createBitmap(50, 70, Bitmap.Config.ARGB_8888));
        // The book has two backup keys, the link and a mirrored-at time, and deleting it must
        // clear both.
        ctx.getSharedPreferences("syvotia", 0).edit().putString("mirror_b1", "content://backup/Heroes.lpbook")
                .putLong("mirrored_at_b1", 1L).commit();
        ComposeHostView host = Start.start(new MainActivity[1]);
        await(host, "Heroes");

        host.longClick("Heroes");
        host.click("Rename");
        host.type("Heroes", "Legends");
        host.click("Rename");
        await(host, "Text \"Legends\"");
        assertEquals("Legends", BookStore.readBook(ctx, "b1").name);

        host.longClick("Legends");
        host.click("Duplicate");
        await(host, "Text \"Legends (copy)\"");
        List<BookEntry> books = BookStore.INSTANCE.loadAllBooks(ctx);
        assertEquals(2, books.size());
        // Since loadAllBooks gives no order, the copy is the entry whose id is not "b1".
        Book copy = books.get(0).book.id.equals("b1") ? books.get(1).book : books.get(0).book;
        assertEquals(2, copy.pages.size());
        // The copy's second page keeps p1's blue left half, so page contents are duplicated, not
        // just the list of pages.
        assertEquals(Color.BLUE, ProjectStoreTest.pixel(BookStore.readPage(ctx, copy.id, copy.pages.get(1).id).panels.get(0), "f0", 100, 350));

        host.longClick("Legends");
        host.click("Delete");
        host.click("Delete");
        awaitGone(host, "Text \"Legends\"");
        books = BookStore.INSTANCE.loadAllBooks(ctx);
        assertEquals(1, books.size());
        assertEquals(copy.id, books.get(0).book.id);
        // The whole directory of the deleted book is gone, while the copy's book stays listed.
        assertFalse(BookStore.bookDir(ctx, "b1").exists());
        assertFalse(app.audio.TimeLapse.fileFor(ctx, "p1").exists());
        assertFalse(ctx.getSharedPreferences("syvotia", 0).contains("mirror_b1"));
        assertFalse(ctx.getSharedPreferences("syvotia", 0).contains("mirrored_at_b1"));
    }

    @Test
    public void newDrawingDialogBoundsTheSizeNamesABlankDrawingAndMakesNoBookOfALandscapePage() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.click("New drawing");
        // A blank-only name must become "Drawing".
        host.type("My drawing", " ");
        host.click("Manga page");
        host.click("Book with several pages");
        // A width of 5000 is cut to 4096 and a height of 8 is raised to 16. Being wider than tall,
        // the page is landscape, so the book option yields one drawing on the canvas.
        host.type("Width", "5000");
        host.type("Height", "8");
        host.click("Create the book");
        await(host, "view=CanvasView");

        Document doc = EditorState.getCurrentEditor().document;
        assertEquals("Drawing", doc.name);
        assertEquals(4096, doc.width);
        assertEquals(16, doc.height);
        assertEquals(List.of("Drawing"), names());
        // No book was saved, even though "Create the book" was clicked.
        assertEquals(0, BookStore.INSTANCE.loadAllBooks(ctx).size());
    }

    @Test
    public void editorFileMenuRenamesTheOpenDrawing() throws Exception {
        kite(ctx);
        ComposeHostView host = Start.start(new MainActivity[1]);
        host.click("Kite");
        await(host, "view=CanvasView");

        host.click("Menu");
        host.click("File");
        host.click("Rename…");
        host.type("Kite", "Comet");
        // The dialog's confirm button is clicked through BookJobsTest.clickInDialog rather than
        // host.click.
        BookJobsTest.clickInDialog(host, "Rename");

        // The open editor's document takes the new name at once, with no wait.
        assertEquals("Comet", EditorState.getCurrentEditor().document.name);
        host.click("Gallery");
        // Going back to the gallery and waiting for the new card comes before the stored name is
        // checked.
        await(host, "Text \"Comet\"");
        assertEquals("Comet", ProjectStore.loadProject(ctx, "k").name);
    }

    @Test
    public void newFlipbookOnTransparentPaperIsSavedWithoutPaper() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.click("New drawing");
        host.type("My drawing", "Walk");
        host.click("Flipbook");
        host.click("Transparent");
        host.click("Create");
        await(host, "view=CanvasView");

        Document saved = ProjectStore.loadProject(ctx, EditorState.getCurrentEditor().document.id);
        // The Flipbook choice is saved with the kind "animation" and starts with a single frame.
        assertEquals("animation", saved.kind);
        // Transparent paper is stored as drawBackground set to false.
        assertFalse(saved.drawBackground);
        assertEquals(1, saved.frames.size());
    }

    @Test
    public void duplicateGetsTheTimeLapseAndDeleteTakesItAndTheBackupLinkAway() throws Exception {
        kite(ctx);
        Bitmap frame = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // The same bitmap is added twice, so the drawing's time-lapse has two frames to copy.
        app.audio.TimeLapse.INSTANCE.addFrame(ctx, "k", frame);
        app.audio.TimeLapse.INSTANCE.addFrame(ctx, "k", frame);
        ctx.getSharedPreferences("syvotia", 0).edit().putString("mirror_k", "content://backup/Kite.lpb").commit();
        ComposeHostView host = Start.start(new MainActivity[1]);

        host.longClick("Kite");
        host.click("Duplicate");
        await(host, "Text \"Kite (copy)\"");
        String copyId = null;
        for (Object o : ProjectStore.INSTANCE.listProjects(ctx)) if (!((BookEntry2) o).id.equals("k")) copyId = ((BookEntry2) o).id;
        // The duplicate has its own two time-lapse frames under its new id.
        assertEquals(2, app.audio.TimeLapse.listFrames(ctx, copyId).size());

        host.longClick("Kite");
        host.click("Delete");
        host.click("Delete");
        awaitGone(host, "Text \"Kite\"");
        assertFalse(app.audio.TimeLapse.fileFor(ctx, "k").exists());
        assertFalse(ctx.getSharedPreferences("syvotia", 0).contains("mirror_k"));
        // Deleting "k" removed only its own time-lapse: the copy still has both frames.
        assertEquals(2, app.audio.TimeLapse.listFrames(ctx, copyId).size());
    }
}
