/*
 * Builds a five-page manga book saved through BookStore, with a red square painted on its one
 * inner page. It then runs PageActionHandler2.i(book) with two different argument pairs and reads
 * the book and its pages back from storage. The first case checks where an added page lands and
 * that it takes the book's size, background, margin and layer name. The second checks that a
 * duplicate lands right after its source and keeps its pixels.
 */
package app.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.Layer;
import app.audio.PageGuides;
import app.syvotia.PageActionHandler2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Books: a page added after the cover and a page duplicated (the backup and restore are FilesJobsTest's). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookStoreTest {
    /**
     * The application context is used both to save and to read, so both go through the same app
     * storage.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A saved manga book: cover, inside front, one page with a red square, inside back, back cover. */
    private Book book() {
        ArrayList<BookPage> pages = new ArrayList<>();
        // The page ids become p0 to p4 in this order, which makes p2 the only PAGE.
        PageKind[] kinds = {PageKind.COVER, PageKind.INSIDE_FRONT, PageKind.PAGE, PageKind.INSIDE_BACK, PageKind.BACK_COVER};
        for (int i = 0; i < kinds.length; i++) pages.add(new BookPage("p" + i, kinds[i]));
        // The size 500 x 700, the background 0xFFFFFFF0 and the guides margin of 40 are the values
        // the added page is later checked against.
        Book b = new Book("b1", "Heroes", "manga", 500, 700, 0xFFFFFFF0, true, new PageGuides(20, 40), false, pages, 1L, 1L);
        BookStore.INSTANCE.saveBook(ctx, b);
        for (BookPage p : pages) {
            // Each page is saved as its own document, and only p2 gets the red square from 100,100
            // to 200,200.
            Document page = BookStore.newPage(b, p.id, b.name, "Layer 1");
            if (p.id.equals("p2")) ProjectStoreTest.paintRect(page.panels.get(0), 100, 100, 200, 200, Color.RED);
            BookStore.INSTANCE.savePage(ctx, b.id, DocumentCodec.toJson(page, null));
        }
        return b;
    }

    private static List<String> ids(Book b) {
        List<String> ids = new ArrayList<>();
        for (BookPage p : b.pages) ids.add(p.id);
        return ids;
    }

    @Test
    public void addedPageGoesAfterTheFrontMatterAndMatchesTheBook() {
        Book b = book();

        // "Add a page after" the cover: the new page may not go before the inside front cover.
        new PageActionHandler2(ctx, 0, 0).i(b);

        // The book is read back from storage rather than from the in-memory b, so the change must
        // have been saved.
        Book saved = BookStore.readBook(ctx, "b1");
        assertEquals(6, saved.pages.size());
        BookPage added = saved.pages.get(2);
        assertEquals(PageKind.PAGE, added.role);
        // The new page sits at index 2, after the inside front cover, even though the action was
        // given index 0.
        assertEquals(List.of("p0", "p1", added.id, "p2", "p3", "p4"), ids(saved));
        Document page = BookStore.readPage(ctx, "b1", added.id);
        assertEquals(500, page.width);
        assertEquals(700, page.height);
        assertEquals(0xFFFFFFF0, page.background);
        assertEquals(40, page.guides.margin);
        assertEquals("Layer 1", page.panels.get(0).name);
        // A thumbnail must exist for the new page as well.
        assertTrue(BookStore.INSTANCE.loadThumbnail(ctx, "b1", added.id) != null);
    }

    @Test
    public void duplicatedPageCopiesThePixelsRightAfterIt() {
        Book b = book();

        // Index 2 is p2, the page with the red square, and the copy is expected at index 3.
        new PageActionHandler2(ctx, 2, 1).i(b);

        Book saved = BookStore.readBook(ctx, "b1");
        assertEquals(6, saved.pages.size());
        String copyId = saved.pages.get(3).id;
        assertNotEquals("p2", copyId);
        Document copy = BookStore.readPage(ctx, "b1", copyId);
        assertEquals(500, copy.width);
        assertEquals(700, copy.height);
        // The point 150,150 lies inside the square, read from frame f0 of the copy.
        assertEquals(Color.RED, ProjectStoreTest.pixel(copy.panels.get(0), "f0", 150, 150));
    }
}
