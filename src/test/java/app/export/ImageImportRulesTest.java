/*
 * The rules importing an image rests on: a picture wider than 4096 px is scaled down to
 * 4096 keeping its shape; the picture comes in centred on the page, on a new half-transparent
 * layer above the current one, ready to move; a file that is no picture adds nothing and says so.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import app.audio.Document;
import app.audio.Layer;
import app.book.ProjectStoreTest;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;

import com.brararex.syvotia.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageImportRulesTest {

    /**
     * Writes a solid green PNG of the given size into the app's cache folder and returns its file
     * Uri; each call gets its own name, so no picture overwrites another.
     */
    private static Uri png(String name, int width, int height) throws Exception {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aPictureWiderThan4096IsScaledDownKeepingItsShape() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

        // The 5000 x 100 picture shrinks to 4096 wide with the same shape: 100 x 4096 / 5000 =
        // 81.92, which comes out as 81.
        Bitmap wide = (Bitmap) new FileImportTask(activity, png("wide.png", 5000, 100), 0).invoke();
        assertEquals(4096, wide.getWidth());
        assertEquals(81, wide.getHeight());
        // At 300 px the picture is under the limit and keeps its width.
        Bitmap small = (Bitmap) new FileImportTask(activity, png("small.png", 300, 200), 0).invoke();
        assertEquals(300, small.getWidth());

        File text = new File(activity.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes());
        }
        // A text file does not decode as a picture, so invoke() gives null.
        assertNull(new FileImportTask(activity, Uri.fromFile(text), 0).invoke());
    }

    @Test
    public void thePictureComesInCentredOnANewHalfTransparentLayer() throws Exception {
        Document doc = new Document("doc", "Test", 600, 400, -1, 0L);
        doc.panels.add(new Layer(600, 400, "Ink"));
        FlipbookEditor editor = new FlipbookEditor(RuntimeEnvironment.getApplication(), doc, null, false, 4);
        // Centred on the 600 x 400 page, this 200 x 100 picture covers x 200 to 400 and y 150 to
        // 250.
        Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);

        new EditorAction(0, editor).i(picture);
        // The picture comes in ready to move; flushing the pending move puts its pixels on the
        // layer before they are read.
        editor.flushTransform();

        assertEquals(2, doc.panels.size());
        Layer image = doc.panels.get(1);
        assertEquals(0.5f, image.opacity, 0);
        // (201, 151) and (398, 248) sit just inside opposite corners; (198, 151) lies left of the
        // picture and (300, 252) below it, so both read 0, fully transparent.
        assertEquals(Color.GREEN, ProjectStoreTest.pixel(image, "f0", 201, 151));
        assertEquals(Color.GREEN, ProjectStoreTest.pixel(image, "f0", 398, 248));
        assertEquals(0, ProjectStoreTest.pixel(image, "f0", 198, 151));
        assertEquals(0, ProjectStoreTest.pixel(image, "f0", 300, 252));

        // A null picture is the unreadable case: no layer is added and the editor's toast carries
        // the message.
        new EditorAction(0, editor).i(null);
        assertEquals(2, doc.panels.size());
        assertEquals("This image can't be read", EditorState.toastMessage.getValue());
    }
}
