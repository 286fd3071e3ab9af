/*
 * The editor's file jobs from the start, on the saved drawing "Kite" (600×400): a stroke, then
 * File › Save, writes the drawing with the stroke and the top bar says it is saved, and going back
 * to the gallery saves it too;
 * File › "Import image…" asks for an image, answered with a PNG of the test's own, which comes in as
 * a new layer with the picture's pixels.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.ComicJobsTest.openKite;
import static com.brararex.syvotia.ComicJobsTest.stylus;
import static com.brararex.syvotia.GalleryJobsTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import app.audio.Document;
import app.audio.Layer;
import app.book.ProjectStore;
import app.book.ProjectStoreTest;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;

import composeview.ComposeHostView;

import java.io.File;
import java.io.FileOutputStream;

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
public class EditorFileJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
    }

    @Test
    public void fileSaveWritesTheStrokeAndShowsSaved() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);

        stylus(host, 350, 300, 400, 310, 450, 320, 500, 330);
        host.click("File");
        host.click("Save");
        await(host, "Text \"● SAVED\"");

        Layer ink = ProjectStore.loadProject(ctx, "k").panels.get(0);
        assertNotEquals(0, Color.alpha(ProjectStoreTest.pixel(ink, "f0", 425, 315)));
        assertEquals(Color.RED, ProjectStoreTest.pixel(ink, "f0", 150, 150));
    }

    @Test
    public void goingBackToTheGallerySavesTheStroke() throws Exception {
        ComposeHostView host = openKite(ctx, new MainActivity[1]);

        stylus(host, 350, 300, 400, 310, 450, 320, 500, 330);
        host.click("Gallery");
        await(host, "New drawing");
        for (int i = 0; i < 100 && Color.alpha(ProjectStoreTest.pixel(ProjectStore.loadProject(ctx, "k").panels.get(0), "f0", 425, 315)) == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotEquals(0, Color.alpha(ProjectStoreTest.pixel(ProjectStore.loadProject(ctx, "k").panels.get(0), "f0", 425, 315)));
    }

    @Test
    public void importImageBringsThePictureInAsALayer() throws Exception {
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.GREEN);
        File png = new File(ctx.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = openKite(ctx, activity);
        FlipbookEditor editor = EditorState.getCurrentEditor();

        host.click("File");
        host.click("Import image…");
        Intent asked = FilesJobsTest.answerPicker(activity[0], png);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        assertArrayEquals(new String[]{"image/*"}, asked.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // The picture is read in the background and handed back on the main looper.
        for (int i = 0; i < 100 && editor.document.panels.size() < 2; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Document doc = editor.document;
        assertEquals(2, doc.panels.size());
        Layer image = doc.panels.get(1);
        int green = 0;
        for (int x = 0; x < 600; x += 4) {
            for (int y = 0; y < 400; y += 4) {
                green += ProjectStoreTest.pixel(image, "f0", x, y) == Color.GREEN ? 1 : 0;
            }
        }
        assertTrue(String.valueOf(green), green > 100);
    }
}
