/*
 * The gallery's file jobs from the start, with the pickers answered by files of the test's own:
 * a drawing's card exports it as a PNG; the header's import button brings a project file
 * in, and a file that is no project says the import failed and leaves the gallery as it
 * was; the first-run prompt chooses a backup folder, which gets a copy of every drawing, and a
 * drawing deleted from the gallery comes back with "Restore from backup".
 * Then the editor's "Export image…", which writes the format and size chosen in its dialog; and
 * the backup of a book, which the restore offers only while the book is not in the gallery; and
 * "Later" on the first-run prompt, after which the folder is chosen in the settings.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.GalleryJobsTest.await;
import static com.brararex.syvotia.GalleryJobsTest.awaitGone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import app.audio.DocumentCodec;
import app.book.ProjectStore;

import composeview.ComposeHostView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's native graphics mode makes Bitmap encoding and decoding produce real pixels, which
 * the PNG and JPG checks below read back with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesJobsTest {
    /**
     * The one application context gives every test its files and cache folders, the project store
     * and the "syvotia" preferences the assertions read.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        // Each test starts from the state GalleryJobsTest.freshStart sets up, so preferences and
        // projects from an earlier test do not carry over.
        GalleryJobsTest.freshStart(ctx);
    }

    /**
     * Waits for the picker the app starts (some start after background work), answers it with a
     * file or folder of the test's own and returns its Intent.
     */
    static Intent answerPicker(MainActivity activity, File picked) throws InterruptedException {
        ShadowActivity sa = shadowOf(activity);
        // The loop polls up to 100 times, 30 ms apart (about three seconds). Idling the main
        // looper on each pass lets background work post the picker launch to the main thread.
        for (int i = 0; i < 100 && sa.peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This takes the request off the queue. If no picker started within the polling time, r is
        // null and the next line throws a NullPointerException.
        ShadowActivity.IntentForResult r = sa.getNextStartedActivityForResult();
        // The picker's result carries a file: Uri of the test's file as its data. Idling
        // afterwards runs the app's result handler before the caller goes on.
        sa.receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(Looper.getMainLooper()).idle();
        // The request Intent is returned so tests can check the action, MIME type and suggested
        // title the app asked with.
        return r.intent;
    }

    @Test
    public void cardExportsTheDrawingAsAPng() throws Exception {
        // The helper saves the drawing "Kite" that the checks below expect: 600×400, red at
        // (150,150) and white at (300,300).
        GalleryJobsTest.kite(ctx);
        // A one-element array lets Start.start hand back the activity it launches, which
        // answerPicker needs.
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);

        host.longClick("Kite");
        host.click("Export PNG");
        // The image is rendered in the background, then the save picker asks where.
        File png = new File(ctx.getFilesDir(), "picked.png");
        Intent asked = answerPicker(activity[0], png);
        await(host, "Image saved");

        // ACTION_CREATE_DOCUMENT is the save picker. The suggested title is the drawing's name
        // plus the extension.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, asked.getAction());
        assertEquals("image/png", asked.getType());
        assertEquals("Kite.png", asked.getStringExtra(Intent.EXTRA_TITLE));
        Bitmap image = BitmapFactory.decodeFile(png.getPath());
        assertEquals(600, image.getWidth());
        assertEquals(400, image.getHeight());
        assertEquals(Color.RED, image.getPixel(150, 150));
        assertEquals(Color.WHITE, image.getPixel(300, 300));
        awaitGone(host, "Progress");
    }

    @Test
    public void importButtonBringsAProjectFileIntoTheGallery() throws Exception {
        File file = new File(ctx.getCacheDir(), "Kite.lpb");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The project file holds the drawing's JSON zipped, in the same form the app imports.
            DocumentCodec.writeZip(DocumentCodec.toJson(GalleryJobsTest.kite(ctx), null), out);
        }
        // The stored project "k" is deleted, so the import must create it again. The last
        // assertion then loads it under the same id.
        ProjectStore.getProjectFile(ctx, "k").delete();
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);

        host.click("Import a project (.lpb, .lpbook)");
        Intent asked = answerPicker(activity[0], file);
        String screen = await(host, "Drawing imported");

        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        screen = await(host, "Image desc=\"Kite\"");
        assertEquals(Color.RED, app.book.ProjectStoreTest.pixel(ProjectStore.loadProject(ctx, "k").panels.get(0), "f0", 150, 150));
    }

    @Test
    public void importOfAFileThatIsNoProjectSaysItFailed() throws Exception {
        GalleryJobsTest.kite(ctx);
        File file = new File(ctx.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Plain text bytes that are not a project archive.
            out.write("milk, eggs".getBytes());
        }
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);

        host.click("Import a project (.lpb, .lpbook)");
        answerPicker(activity[0], file);
        String screen = await(host, "That did not work");

        assertFalse(screen, screen.contains("imported"));
        assertTrue(screen, screen.contains("Image desc=\"Kite\""));
        // The failed import added nothing, so Kite stays the gallery's one project.
        assertEquals(1, ProjectStore.INSTANCE.listProjects(ctx).size());
    }

    @Test
    public void backupFolderKeepsACopyThatRestoresADeletedDrawing() throws Exception {
        GalleryJobsTest.kite(ctx);
        // Clearing backup_prompt_done makes the gallery show the first-run backup prompt and its
        // "Choose the folder" button.
        ctx.getSharedPreferences("syvotia", 0).edit().putBoolean("backup_prompt_done", false).commit();
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);

        host.click("Choose the folder");
        File folder = new File(ctx.getFilesDir(), "Documents");
        folder.mkdirs();
        Intent asked = answerPicker(activity[0], folder);
        // ACTION_OPEN_DOCUMENT_TREE asks for a folder, not a single file.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.getAction());
        awaitGone(host, "Choose the folder");
        // The chosen folder's Uri is kept under backup_tree.
        assertEquals(Uri.fromFile(folder).toString(), ctx.getSharedPreferences("syvotia", 0).getString("backup_tree", null));

        // Once chosen, the folder gets a copy of every drawing already there (the copy's address
        // is kept once it is written through).
        File copy = new File(folder, "LargeSyvoTia/Kite.lpb");
        SharedPreferences prefs = ctx.getSharedPreferences("syvotia", 0);
        // The copy is written in the background. Its key, mirror_ plus the project id "k", is
        // polled for about three seconds at most.
        for (int i = 0; i < 100 && prefs.getString("mirror_k", null) == null; i++) Thread.sleep(30);
        assertTrue(copy.isFile());

        host.longClick("Kite");
        host.click("Delete");
        // The first Delete opens a confirmation that mentions the backup copy; the second Delete
        // confirms it.
        await(host, "Its copy stays in the backup folder");
        host.click("Delete");
        awaitGone(host, "Text \"Kite\"");

        host.click("Restore from backup");
        // The restore lists the one drawing in the backup folder that is no longer in the gallery.
        await(host, "1 drawing(s) found in the backup folder:");
        host.click("Restore");
        await(host, "Text \"Kite\"");
        assertEquals(Color.RED, app.book.ProjectStoreTest.pixel(ProjectStore.loadProject(ctx, "k").panels.get(0), "f0", 150, 150));
    }

    @Test
    public void editorExportsTheImageInTheChosenFormatAndSize() throws Exception {
        GalleryJobsTest.kite(ctx);
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);
        host.click("Kite");
        // The canvas view showing means the editor is open on Kite.
        await(host, "view=CanvasView");

        host.click("Menu");
        host.click("File");
        host.click("Export image…");
        host.click("JPG");
        // 50 % of the 600×400 drawing gives 300×200.
        host.click("50 % · 300×200");
        host.click("Export");
        File jpg = new File(ctx.getFilesDir(), "picked.jpg");
        Intent asked = answerPicker(activity[0], jpg);
        awaitGone(host, "Progress");

        assertEquals("image/jpeg", asked.getType());
        assertEquals("Kite.jpg", asked.getStringExtra(Intent.EXTRA_TITLE));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the header is read, so outMimeType shows the real
        // encoding and not just the file name.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpg.getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        Bitmap image = BitmapFactory.decodeFile(jpg.getPath());
        assertEquals(300, image.getWidth());
        assertEquals(200, image.getHeight());
        // At half size, view pixel (75,75) is page pixel (150,150) in the red square. JPEG is
        // lossy, so the check uses ranges rather than Color.RED.
        int inside = image.getPixel(75, 75);
        assertTrue(Color.red(inside) > 200 && Color.green(inside) < 60);
        // View pixel (150,150) is page pixel (300,300), which is white paper.
        assertTrue(Color.green(image.getPixel(150, 150)) > 200);
    }

    @Test
    public void restoreOffersOnlyWhatIsMissingAndBringsABookBackWithItsPages() throws Exception {
        GalleryJobsTest.kite(ctx);
        // A saved book "Heroes" is added beside the drawing. Its backup copy is an .lpbook file.
        GalleryJobsTest.heroes(ctx);
        ctx.getSharedPreferences("syvotia", 0).edit().putBoolean("backup_prompt_done", false).commit();
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);
        host.click("Choose the folder");
        File folder = new File(ctx.getFilesDir(), "Documents");
        folder.mkdirs();
        answerPicker(activity[0], folder);
        File copy = new File(folder, "LargeSyvoTia/Heroes.lpbook");
        // Waited for until written through (its address kept), as the drawing's copy above.
        SharedPreferences prefs = ctx.getSharedPreferences("syvotia", 0);
        // The book's copy is written through under the key mirror_b1.
        for (int i = 0; i < 100 && prefs.getString("mirror_b1", null) == null; i++) Thread.sleep(30);
        assertTrue(copy.isFile());

        host.longClick("Heroes");
        host.click("Delete");
        host.click("Delete");
        awaitGone(host, "Text \"Heroes\"");
        host.click("Restore from backup");
        String screen = await(host, "1 drawing(s) found in the backup folder:");
        assertTrue(screen, screen.contains("Book: Heroes"));
        // Kite is still in the gallery, so the restore does not offer it.
        assertFalse(screen, screen.contains("• Kite"));
        host.click("Restore");
        await(host, "Text \"Heroes\"");

        java.util.List<app.book.BookEntry> books = app.book.BookStore.INSTANCE.loadAllBooks(ctx);
        assertEquals(1, books.size());
        app.book.Book back = books.get(0).book;
        // The book comes back with both pages. The pixel read is from its second page's first
        // panel, frame "f0".
        assertEquals(2, back.pages.size());
        assertEquals(Color.BLUE, app.book.ProjectStoreTest.pixel(app.book.BookStore.readPage(ctx, back.id, back.pages.get(1).id).panels.get(0), "f0", 100, 350));
        host.click("Restore from backup");
        // Once the book is restored, nothing in the backup folder is missing from the gallery.
        await(host, "Every drawing of the backup folder is already in the gallery.");
    }

    @Test
    public void laterPutsThePromptAwayAndTheSettingsChooseTheFolder() throws Exception {
        GalleryJobsTest.kite(ctx);
        ctx.getSharedPreferences("syvotia", 0).edit().putBoolean("backup_prompt_done", false).commit();
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);

        host.click("Later");
        awaitGone(host, "Choose the folder");
        // "Later" marks the prompt done, so it does not appear at the next start.
        assertTrue(ctx.getSharedPreferences("syvotia", 0).getBoolean("backup_prompt_done", false));

        host.click("Settings");
        // With no folder chosen, the settings say so and offer "Choose the folder".
        await(host, "No backup folder yet.");
        host.click("Choose the folder");
        File folder = new File(ctx.getFilesDir(), "Documents");
        folder.mkdirs();
        answerPicker(activity[0], folder);
        assertEquals(Uri.fromFile(folder).toString(), ctx.getSharedPreferences("syvotia", 0).getString("backup_tree", null));
        File copy = new File(folder, "LargeSyvoTia/Kite.lpb");
        // No copy key is polled here. The copy file itself is awaited for about three seconds.
        for (int i = 0; i < 100 && !copy.isFile(); i++) Thread.sleep(30);
        assertTrue(copy.isFile());

        // Opened again, the settings name the folder the copies went to.
        host.click("Back");
        host.click("Settings");
        // The settings name the folder by its last path part plus the LargeSyvoTia subfolder the
        // copies go to.
        String screen = await(host, "A copy of each drawing is saved in: Documents/LargeSyvoTia");
        assertTrue(screen, screen.contains("Change folder"));
    }
}
