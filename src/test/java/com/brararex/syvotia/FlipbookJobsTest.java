/*
 * Making a flipbook from the start, on the saved two-image flipbook "Kite" (600×400): in
 * flipbook mode the onion skin shows the image before, pale, until it is switched off; the strip copies an image after the current one, an image's menu holds it ×2 and
 * moves it, the speed dialog sets the images per second, loop is switched off and kept, and Play
 * shows the images one after another on the canvas; the strip ends with the big + (a blank image)
 * and the copy tile (a copy of the current image).
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.ComicJobsTest.openKite;
import static com.brararex.syvotia.GalleryJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;

import app.audio.Document;
import app.book.ProjectStoreTest;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;

import composeview.ComposeHostView;
import composeview.UiNode;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// A tablet in landscape: the editor shows its panels beside the canvas.
@Config(qualifiers = "w1280dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipbookJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
    }

    /** Clicks the n-th node (from 0) showing text, or its nearest clickable ancestor. */
    private static void clickNth(ComposeHostView host, String text, int n) {
        for (UiNode node = host.find(text).get(n); node != null; node = node.parent) {
            if (node.clickAction() != null) {
                node.clickAction().invoke();
                host.settle();
                return;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void stripCopiesHoldsMovesSetsTheSpeedAndPlays() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();
        Document doc = editor.document;

        host.click("Flipbook");
        await(host, "Text \"image 1 / 2\"");

        // On the second image, empty, the onion skin shows the first image's red square, pale;
        // its switch takes it away.
        host.click("2");
        await(host, "Text \"image 2 / 2\"");
        // Once the canvas is laid out, View › Fit to screen shows the whole page.
        GalleryJobsTest.canvasPixels(host);
        host.click("View");
        host.click("Fit to screen");
        Bitmap shown = GalleryJobsTest.canvasPixels(host);
        PointF square = editor.viewport.toViewPoint(150, 150);
        int onion = shown.getPixel((int) square.x, (int) square.y);
        assertTrue(Integer.toHexString(onion), Color.red(onion) > Color.green(onion) + 20 && Color.green(onion) > 100);
        host.click("Onion skin");
        clickNth(host, "Onion skin", 1);
        assertFalse(editor.isOnion());
        assertEquals(Color.WHITE, GalleryJobsTest.canvasPixels(host).getPixel((int) square.x, (int) square.y));
        host.pressBack();
        clickNth(host, "Flipbook", 1);
        host.click("Previous image");
        await(host, "Text \"image 1 / 2\"");
        host.click("Copy this image");
        await(host, "Text \"image 2 / 3\"");
        assertEquals(3, doc.frames.size());
        String copy = doc.frames.get(1);
        assertEquals(List.of("f0", copy, "f1"), doc.frames);
        assertEquals(Color.RED, ProjectStoreTest.pixel(doc.panels.get(0), copy, 150, 150));

        // The first image's menu, from a long touch on its thumbnail.
        host.longClick("1");
        host.click("×2");
        assertEquals(2, doc.durationOf("f0"));
        host.longClick("1");
        host.click("Move right");
        assertEquals(List.of(copy, "f0", "f1"), doc.frames);

        host.click("8 img/s · manga style");
        host.click("12");
        host.click("OK");
        assertEquals(12, doc.fps);
        await(host, "Text \"12 img/s · smooth\"");

        host.click("Loop");
        assertFalse(editor.isLooping());
        assertFalse(ctx.getSharedPreferences("syvotia", 0).getBoolean("onion_loop", true));

        // Played from the first image: each image in turn, then (no loop) it stops on the last.
        doc.frameIndex = 0;
        host.click("Play");
        java.util.Set<Integer> seen = new java.util.TreeSet<>();
        for (int i = 0; i < 40; i++) {
            seen.add(doc.frameIndex);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            host.settle();
        }
        assertEquals(java.util.Set.of(0, 1, 2), seen);
        assertEquals(2, doc.frameIndex);
        assertTrue(host.screen().contains("desc=\"Play\""));
    }

    @Test
    public void theStripsEndTilesAddABlankImageAndACopyOfTheCurrentOne() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);
        Document doc = EditorState.getCurrentEditor().document;
        host.click("Flipbook");
        await(host, "Text \"image 1 / 2\"");
        assertTrue(host.screen().contains("Copy this\nimage"));

        host.click("Copy this\nimage");
        await(host, "Text \"image 2 / 3\"");
        String copy = doc.frames.get(1);
        assertEquals(List.of("f0", copy, "f1"), doc.frames);
        assertEquals(Color.RED, ProjectStoreTest.pixel(doc.panels.get(0), copy, 150, 150));

        host.click("New image");
        await(host, "Text \"image 3 / 4\"");
        String blank = doc.frames.get(2);
        assertEquals(List.of("f0", copy, blank, "f1"), doc.frames);
        assertEquals(0, ProjectStoreTest.pixel(doc.panels.get(0), blank, 150, 150));
    }
}
