/*
 * The canvas jobs from the start: in a new 600 × 400 illustration with a short line on
 * the left, the Image menu's "Canvas size…" widens the page around the drawing, "Rotate 90° right"
 * turns the page and the drawing, and "Flip the drawing ↔" mirrors the drawing itself. Then the
 * rules: the size fields keep the page's proportions and the drawing keeps the chosen corner; the
 * left turn and the upside-down flip (another path than ↔) move each pixel where they should, and
 * each change is undone like a line.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.DrawingJobsTest.await;
import static com.brararex.syvotia.DrawingJobsTest.canvas;
import static com.brararex.syvotia.DrawingJobsTest.currentLayer;
import static com.brararex.syvotia.DrawingJobsTest.editor;
import static com.brararex.syvotia.DrawingJobsTest.openEditor;
import static com.brararex.syvotia.DrawingJobsTest.penStroke;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Looper;

import app.audio.DocumentCodec;
import app.book.ProjectStore;
import composeview.ComposeHostView;
import composeview.UiNode;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasJobsTest {

    /** The current layer's pixel at the page point (x, y), 0 where it is empty. */
    static int pagePixel(int x, int y) {
        Bitmap tile = (Bitmap) currentLayer().getCurrentFrameTiles().get(DocumentCodec.tileKey(x / 256, y / 256));
        return tile == null ? 0 : tile.getPixel(x % 256, y % 256);
    }

    /** Clicks the Image menu's item and waits for the page to be width × height, its canvas view laid out. */
    static void imageMenu(ComposeHostView host, String item, int width, int height) throws InterruptedException {
        host.click("Menu");
        host.click("Image");
        host.click(item);
        awaitPage(host, width, height);
    }

    static void awaitPage(ComposeHostView host, int width, int height) throws InterruptedException {
        await(host, () -> editor().document.width == width && editor().document.height == height && canvas(host).getWidth() > 0
                && editor().viewport.viewWidth > 0);
    }

    @Test
    public void theImageMenuResizesRotatesAndFlipsThePage() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 200, 100, 200);
        PointF mark = editor().viewport.toContentPoint(80, 200);
        int x = (int) mark.x;
        int y = (int) mark.y;
        int ink = pagePixel(x, y);
        assertNotEquals(0, ink);

        host.click("Menu");
        host.click("Image");
        host.click("Canvas size…");
        host.click("Keep proportions");
        host.type("Width", "800");
        host.click("OK");
        awaitPage(host, 800, 400);
        // The drawing stays in the middle: 100 pixels more on each side.
        x += 100;
        assertEquals(ink, pagePixel(x, y));

        imageMenu(host, "Rotate 90° right", 400, 800);
        int turnedX = 400 - 1 - y;
        int turnedY = x;
        assertEquals(ink, pagePixel(turnedX, turnedY));

        imageMenu(host, "Flip the drawing ↔", 400, 800);
        await(host, () -> pagePixel(turnedX, turnedY) == 0);
        assertEquals(ink, pagePixel(400 - 1 - turnedX, turnedY));
    }

    @Test
    public void theCanvasKeepsItsProportionsAndAnchorAndTurnsLeftAndFlipsUpsideDown() throws Exception {
        ComposeHostView host = openEditor();
        host.click("G-pen");
        penStroke(host, 60, 200, 100, 200);
        PointF mark = editor().viewport.toContentPoint(80, 200);
        int x = (int) mark.x;
        int y = (int) mark.y;
        int ink = pagePixel(x, y);

        host.click("Menu");
        host.click("Image");
        host.click("Canvas size…");
        host.type("Width", "900");
        assertEquals("600", host.node("Height").parent.value);
        // The drawing's place: the top left cell of the 3 × 3 grid under "Drawing position".
        UiNode title = host.node("Drawing position");
        UiNode grid = title.parent.children.get(title.parent.children.indexOf(title) + 1);
        grid.children.get(0).children.get(0).clickAction().invoke();
        host.click("OK");
        awaitPage(host, 900, 600);
        assertEquals(ink, pagePixel(x, y));

        // A quarter turn to the left: (x, y) goes to (y, width - 1 - x).
        imageMenu(host, "Rotate 90° left", 600, 900);
        int turnedX = y;
        int turnedY = 900 - 1 - x;
        assertEquals(ink, pagePixel(turnedX, turnedY));

        imageMenu(host, "Flip the drawing ↕", 600, 900);
        await(host, () -> pagePixel(turnedX, turnedY) == 0);
        assertEquals(ink, pagePixel(turnedX, 900 - 1 - turnedY));

        // Each change of the page is undone like a line: three undos give the 600 × 400 page back.
        host.click("Undo");
        awaitPage(host, 600, 900);
        await(host, () -> pagePixel(turnedX, turnedY) != 0);
        host.click("Undo");
        awaitPage(host, 900, 600);
        host.click("Undo");
        awaitPage(host, 600, 400);
        assertEquals(ink, pagePixel(x, y));
        // The autosave writes the page from before the changes again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        await(host, () -> ProjectStore.loadProject(RuntimeEnvironment.getApplication(), editor().document.id).width == 600);
    }
}
