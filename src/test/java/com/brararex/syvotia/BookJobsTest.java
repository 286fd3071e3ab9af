/*
 * The book jobs from the start, on the two-page book "Heroes" of the gallery: the book screen adds
 * two pages, flips the reading direction and renames the book, and the gallery's card follows; a
 * page opens in the editor and the editor moves to the next page; the dice give every page a panel
 * layer; the book is exported as one image per page, or as a PDF; the reader shows the pages and
 * turns them; the gutter the editor's panels tool sets is the one the dice lay out on every page.
 * Then the rules those jobs rest on: the page menu offers the moves a page's place allows and
 * moves, duplicates, deletes and adds pages; in the editor the page arrows follow the reading
 * direction and the page left behind is saved; the dice leave the cover alone and, unless told
 * otherwise, the pages that already have panels; pages exported as images are numbered, a cover
 * carries its name, and a second export into the same folder replaces the files; a landscape
 * reader shows facing pages, a right-to-left book turns forward from its left edge and a tap in
 * the middle hides the page label; a webtoon is read as one strip of pages, where a tap hides the
 * label.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.GalleryJobsTest.await;
import static com.brararex.syvotia.GalleryJobsTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import app.audio.Document;
import app.audio.Layer;
import app.book.Book;
import app.book.BookPage;
import app.book.BookStore;
import app.book.PageKind;
import app.book.ProjectStoreTest;
import app.syvotia.EditorState;

import composeview.ComposeHostView;
import composeview.UiNode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private MainActivity[] activity = new MainActivity[1];

    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
        GalleryJobsTest.heroes(ctx);
    }

    /** Starts the app and opens the book "Heroes" from its gallery card. */
    private ComposeHostView openHeroes() throws InterruptedException {
        ComposeHostView host = Start.start(activity);
        await(host, "Heroes");
        host.click("Heroes");
        await(host, "Image desc=\"Page 2\"");
        return host;
    }

    /** Clicks target in the dialog on top of the screen (the screen under it may have the same label). */
    static void clickInDialog(ComposeHostView host, String target) {
        List<UiNode> found = host.find(target);
        for (int i = found.size() - 1; i >= 0; i--) {
            for (UiNode n = found.get(i); n != null; n = n.parent) {
                if (n.clickAction() != null) {
                    n.clickAction().invoke();
                    host.settle();
                    return;
                }
            }
        }
        throw new AssertionError("Nothing clickable at \"" + target + "\":\n" + host.screen());
    }

    @Test
    public void bookScreenAddsPagesFlipsTheDirectionAndRenames() throws Exception {
        ComposeHostView host = openHeroes();

        host.click("2 pages");
        await(host, "4 pages · 500×700 · read left to right");
        host.click("Reading direction");
        await(host, "4 pages · 500×700 · read right to left");
        host.click("Heroes");
        host.type("Heroes", "Villains");
        host.click("Rename");
        String screen = await(host, "Text \"Villains\"");

        assertTrue(screen, screen.contains("Image desc=\"Page 4\""));
        // Back in the gallery, the book's card tells the new count.
        host.click("Gallery");
        await(host, "4 pages · ");
        Book saved = BookStore.readBook(ctx, "b1");
        assertEquals("Villains", saved.name);
        assertEquals(4, saved.pages.size());
        assertTrue(saved.rtl);
        assertEquals(500, BookStore.readPage(ctx, "b1", saved.pages.get(3).id).width);
    }

    @Test
    public void pageOpensInTheEditorWhichMovesToTheNextPage() throws Exception {
        ComposeHostView host = openHeroes();

        host.click("Page 1");
        await(host, "view=CanvasView");
        assertEquals("p0", EditorState.getCurrentEditor().document.id);
        host.click("Page on the right");
        await(host, "Text \"P. 2\"");

        assertEquals("p1", EditorState.getCurrentEditor().document.id);
        assertTrue(count(GalleryJobsTest.canvasPixels(host), Color.BLUE) > 100);
    }

    @Test
    public void diceGiveEveryPageALockedPanelLayer() throws Exception {
        ComposeHostView host = openHeroes();

        host.click("Random panels for the whole book");
        host.click("Roll the dice");
        await(host, "Panels: page 2 / 2");
        GalleryJobsTest.awaitGone(host, "Panels: page");

        Book saved = BookStore.readBook(ctx, "b1");
        for (BookPage p : saved.pages) {
            Document page = BookStore.readPage(ctx, "b1", p.id);
            Layer panels = page.panels.get(page.panels.size() - 1);
            assertEquals("Panels", panels.name);
            assertTrue(panels.locked);
            assertTrue(panels.getFrameTiles(page.frames.get(0)).size() > 0);
        }
        // The drawing of page 2 stays under its panels.
        Layer drawing = BookStore.readPage(ctx, "b1", "p1").panels.get(0);
        assertEquals(Color.BLUE, ProjectStoreTest.pixel(drawing, "f0", 100, 350));
    }

    @Test
    // A tablet in landscape: the editor shows its tool panel beside the canvas.
    @Config(qualifiers = "w1280dp-h800dp")
    public void editorGutterSliderIsTheFactorTheDiceLayOut() throws Exception {
        ComposeHostView host = openHeroes();
        host.click("Page 1");
        await(host, "view=CanvasView");
        host.click("Manga panels");
        assertTrue(host.screen().contains("Text \"×1.0\""));
        host.slide("Gutters (space between panels)", 2.0f);
        host.click("Random page");
        // On a 500×700 page, gutter factor 2: 0.013 and 0.024 of 500, twice.
        assertEquals(13, EditorState.getCurrentEditor().document.layer.columnGutter, 0.01f);
        host.click("Pages of the book");

        rollTheDice(host, false);
        for (String id : new String[]{"p0", "p1"}) {
            Document page = BookStore.readPage(ctx, "b1", id);
            assertEquals(13, page.layer.columnGutter, 0.01f);
            assertEquals(24, page.layer.rowGutter, 0.01f);
        }
    }

    @Test
    public void bookExportsAsOneImagePerPage() throws Exception {
        ComposeHostView host = openHeroes();

        host.click("Export");
        host.click("One image per page");
        clickInDialog(host, "Export");
        File folder = new File(ctx.getFilesDir(), "Pictures");
        folder.mkdirs();
        Intent asked = FilesJobsTest.answerPicker(activity[0], folder);
        await(host, "Pages exported");

        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.getAction());
        assertTrue(new File(folder, "Heroes/Heroes - 00.png").isFile());
        Bitmap second = BitmapFactory.decodeFile(new File(folder, "Heroes/Heroes - 01.png").getPath());
        assertEquals(500, second.getWidth());
        assertEquals(700, second.getHeight());
        assertEquals(Color.BLUE, second.getPixel(100, 350));
        assertEquals(Color.WHITE, second.getPixel(400, 350));
    }

    /**
     * The PDF branch of the export dialog: the save picker asks for "Heroes.pdf" and the export
     * ends with a message. (Robolectric's PdfDocument has no native part: its first startPage
     * throws "document is closed!", so no page is written here and the file's content can't be
     * checked; the message is the failure's, and no success is claimed.)
     */
    @Test
    public void pdfBranchAsksForAPdfFileAndEnds() throws Exception {
        ComposeHostView host = openHeroes();

        host.click("Export");
        host.click("PDF (whole book)");
        clickInDialog(host, "Export");
        File pdf = new File(ctx.getFilesDir(), "Heroes.pdf");
        Intent asked = FilesJobsTest.answerPicker(activity[0], pdf);
        assertFalse(await(host, "That did not work").contains("PDF exported"));

        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.getAction());
        assertEquals("application/pdf", asked.getType());
        assertEquals("Heroes.pdf", asked.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(pdf.isFile());
    }

    @Test
    public void readerShowsThePagesAndTurnsThem() throws Exception {
        ComposeHostView host = openHeroes();

        host.click("Read");
        await(host, "P. 1   (1 / 2)");
        await(host, "Image desc=\"Page 1\"");
        // A tap on the right edge turns the page.
        host.tap("Page 1", 300, 235);
        await(host, "P. 2   (2 / 2)");
        await(host, "Image desc=\"Page 2\"");
        // A swipe from right to left is no tap where the finger lifts (the left third would go back).
        host.drag("Page 2", new float[]{300, 235, 200, 235, 100, 235, 20, 235});
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(host.screen().contains("P. 2   (2 / 2)"));
        // A tap on the left edge goes back.
        host.tap("Page 2", 20, 235);
        await(host, "P. 1   (1 / 2)");
    }

    /** The ids of the saved book's pages, in order, once the background work has made them pass done. */
    private List<String> savedPages(Predicate<List<String>> done) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 100 && (ids.isEmpty() || !done.test(ids)); i++) {
            Thread.sleep(i == 0 ? 0 : 30);
            shadowOf(Looper.getMainLooper()).idle();
            ids.clear();
            for (BookPage p : BookStore.readBook(ctx, "b1").pages) ids.add(p.id);
        }
        return ids;
    }

    @Test
    public void pageMenuOffersTheMovesThePlaceAllowsAndMovesDuplicatesDeletesAndAdds() throws Exception {
        ComposeHostView host = openHeroes();

        host.longClick("Page 1");
        String menu = host.screen();
        assertFalse(menu, menu.contains("Move before"));
        host.click("Move after");
        assertEquals(List.of("p1", "p0"), savedPages(ids -> ids.get(0).equals("p1")));

        host.longClick("Page 2");
        menu = host.screen();
        assertTrue(menu, menu.contains("Move before"));
        assertFalse(menu, menu.contains("Move after"));
        host.click("Duplicate");
        await(host, "Image desc=\"Page 3\"");
        List<String> ids = savedPages(list -> list.size() == 3);
        assertEquals(List.of("p1", "p0"), ids.subList(0, 2));

        host.longClick("Page 1");
        host.click("Delete");
        await(host, "Delete Page 1?");
        clickInDialog(host, "Delete");
        GalleryJobsTest.awaitGone(host, "Image desc=\"Page 3\"");
        assertEquals(List.of("p0", ids.get(2)), savedPages(list -> list.size() == 2));

        host.longClick("Page 1");
        host.click("Add a page after");
        List<String> added = savedPages(list -> list.size() == 3);
        assertEquals(List.of("p0", ids.get(2)), List.of(added.get(0), added.get(2)));
        assertEquals(500, BookStore.readPage(ctx, "b1", added.get(1)).width);
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-land")
    public void landscapeReaderShowsFacingPagesAndARightToLeftBookTurnsFromTheLeft() throws Exception {
        ComposeHostView host = openHeroes();
        host.click("2 pages");
        await(host, "4 pages · 500×700");
        host.click("Reading direction");
        await(host, "4 pages · 500×700 · read right to left");

        host.click("Read");
        await(host, "P. 1   (1 / 3)");
        await(host, "Image desc=\"Page 1\"");
        // The left third turns forward in a right-to-left book, the right third goes back.
        host.tap("Page 1", 10, 200);
        await(host, "P. 2 · P. 3   (2 / 3)");
        // The facing page's picture is read in the background.
        await(host, "Image desc=\"Page 3\"");
        host.tap("Page 2", 790, 200);
        await(host, "P. 1   (1 / 3)");
        // The middle third hides the label, and shows it again.
        host.tap("Page 1", 400, 200);
        GalleryJobsTest.awaitGone(host, "P. 1   (1 / 3)");
        host.tap("Page 1", 400, 200);
        await(host, "P. 1   (1 / 3)");
    }

    /**
     * Rolls the dice for the whole book and waits until the book screen counts the end of the job
     * (its step index; the progress text may come and go between two looks).
     */
    private static void rollTheDice(ComposeHostView host, boolean keepPagesWithPanels) throws InterruptedException {
        int done = EditorState.stepIndex.h() + 1;
        host.click("Random panels for the whole book");
        if (!keepPagesWithPanels) host.click("Keep the pages that already have panels");
        host.click("Roll the dice");
        for (int i = 0; i < 100 && EditorState.stepIndex.h() < done; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        GalleryJobsTest.awaitGone(host, "Panels: page");
    }

    /** The seed of each page's panel layout (null where it has none). */
    private List<String> panelSeeds() {
        List<String> seeds = new ArrayList<>();
        for (BookPage p : BookStore.readBook(ctx, "b1").pages) {
            Document page = BookStore.readPage(ctx, "b1", p.id);
            seeds.add(page.layer == null ? null : page.layer.label);
        }
        return seeds;
    }

    @Test
    public void diceLeaveTheCoverAndKeepPanelsUnlessToldToRollThemAgain() throws Exception {
        addCover();
        ComposeHostView host = openHeroes();

        rollTheDice(host, true);
        List<String> first = panelSeeds();
        assertEquals(null, first.get(0));
        assertEquals(1, BookStore.readPage(ctx, "b1", "c0").panels.size());
        assertTrue(first.get(1) != null && first.get(2) != null);

        rollTheDice(host, true);
        assertEquals(first, panelSeeds());

        rollTheDice(host, false);
        List<String> again = panelSeeds();
        assertEquals(null, again.get(0));
        assertFalse(again.get(1).equals(first.get(1)) || again.get(2).equals(first.get(2)));
        // The new layout replaces the panel layer's tiles: no second layer.
        assertEquals(2, BookStore.readPage(ctx, "b1", "p1").panels.size());
    }

    /** Puts a front cover before the pages of "Heroes". */
    private void addCover() {
        Book heroes = BookStore.readBook(ctx, "b1");
        heroes.pages.add(0, new BookPage("c0", PageKind.COVER));
        BookStore.INSTANCE.saveBook(ctx, heroes);
        BookStore.INSTANCE.savePage(ctx, "b1", app.audio.DocumentCodec.toJson(BookStore.newPage(heroes, "c0", "Heroes", "Layer 1"), null));
    }

    @Test
    public void pagesExportedAsImagesAreNumberedNameTheCoverAndReplaceAnEarlierExport() throws Exception {
        addCover();
        ComposeHostView host = openHeroes();
        File folder = new File(ctx.getFilesDir(), "Pictures");
        folder.mkdirs();

        for (int round = 0; round < 2; round++) {
            int toasts = EditorState.toastCount.h();
            host.click("Export");
            host.click("One image per page");
            host.click("JPG");
            clickInDialog(host, "Export");
            FilesJobsTest.answerPicker(activity[0], folder);
            for (int i = 0; i < 100 && EditorState.toastCount.h() == toasts; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
            }
            await(host, "Pages exported");
        }

        String[] files = new File(folder, "Heroes").list();
        java.util.Arrays.sort(files);
        assertEquals(List.of("Heroes - 00 Cover.jpg", "Heroes - 01.jpg", "Heroes - 02.jpg"), List.of(files));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(folder, "Heroes/Heroes - 02.jpg").getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(500, bounds.outWidth);
    }

    @Test
    public void editorPageArrowsFollowTheReadingDirectionAndThePageLeftIsSaved() throws Exception {
        Book heroes = BookStore.readBook(ctx, "b1");
        heroes.rtl = true;
        BookStore.INSTANCE.saveBook(ctx, heroes);
        ComposeHostView host = openHeroes();
        host.click("Page 1");
        await(host, "view=CanvasView");

        // Right to left: the first page has nothing on its right, the next page is on its left.
        assertEquals(null, host.node("Page on the right").parent.clickAction());
        ComicJobsTest.stylus(host, 50, 350, 450, 350);
        host.click("Page on the left");
        await(host, "Text \"P. 2\"");

        assertEquals("p1", EditorState.getCurrentEditor().document.id);
        int ink = 0;
        for (int i = 0; i < 100 && ink == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            ink = Color.alpha(ProjectStoreTest.pixel(BookStore.readPage(ctx, "b1", "p0").panels.get(0), "f0", 250, 350));
        }
        assertTrue(ink > 0);
    }

    @Test
    public void webtoonIsReadAsOneStripOfPages() throws Exception {
        ArrayList<BookPage> pages = new ArrayList<>();
        pages.add(new BookPage("w0", PageKind.PAGE));
        pages.add(new BookPage("w1", PageKind.PAGE));
        Book strip = new Book("w", "Strip", "webtoon", 400, 1200, Color.WHITE, true, null, false, pages, 2L, 2L);
        BookStore.INSTANCE.saveBook(ctx, strip);
        for (BookPage p : pages) {
            BookStore.INSTANCE.savePage(ctx, "w", app.audio.DocumentCodec.toJson(BookStore.newPage(strip, p.id, "Strip", "Layer 1"), null));
        }
        ComposeHostView host = Start.start(activity);
        await(host, "Strip");
        host.click("Strip");
        await(host, "Image desc=\"Page 2\"");

        host.click("Read");
        await(host, "Page 1 / 2");
        String screen = GalleryJobsTest.awaitGone(host, "Progress");
        assertTrue(screen, screen.contains("LazyColumn") && !screen.contains("HorizontalPager"));
        assertTrue(screen, screen.contains("Image desc=\"Page 1\"") && screen.contains("Image desc=\"Page 2\""));
        // A tap anywhere hides the label.
        host.tap("Page 1", 200, 300);
        GalleryJobsTest.awaitGone(host, "Page 1 / 2");
    }
}
