/*
 * Exports a flipbook to a picked folder as PNG images, one per tick, and checks the files. Each
 * frame gets one tile with a rectangle of its own colour, and one frame is held for two ticks. The
 * export runs in the test thread through invoke(), which returns null here. The test then sorts
 * the file names and decodes each image to check its width and two pixels.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import app.audio.AnimFormat;
import app.audio.AnimSpec;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.Layer;

import com.brararex.syvotia.MainActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A flipbook exported as numbered PNG images into a chosen folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTaskTest {

    @Test
    public void pngFramesGoIntoAFolderOneImagePerTick() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Document doc = new Document("flip", "Cat", 64, 48, -1, 0);
        // Only two frames are added, yet the loop below reads frames 0 to 2, so the document
        // already holds a frame of its own and f1 is the middle one.
        doc.frames.add("f1");
        doc.frames.add("f2");
        doc.frameDurations.put("f1", 2);
        Layer layer = new Layer(64, 48, "Ink");
        doc.panels.add(layer);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        Paint paint = new Paint();
        for (int i = 0; i < 3; i++) {
            Bitmap tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            paint.setColor(colors[i]);
            // The rectangle covers x 16 to 48 and y 12 to 36 of the tile, so it takes in the
            // sampled point (32, 24) but not (2, 2).
            new Canvas(tile).drawRect(16, 12, 48, 36, paint);
            layer.getFrameTiles(doc.frames.get(i)).put(DocumentCodec.tileKey(0, 0), tile);
        }
        File picked = new File(activity.getFilesDir(), "picked");
        picked.mkdirs();

        Object result = new ExportTask(Uri.fromFile(picked), activity, doc, new AnimSpec(AnimFormat.PNG, 0, false, 1),
                new PointHitChecker(activity, "Images", 0), null).invoke();

        assertNull(result);
        // One image per tick (f1 is held two), in a folder named after the drawing.
        String[] names = new File(picked, "Cat").list();
        // File.list gives no set order; sorting the zero-padded names puts them in tick order.
        Arrays.sort(names);
        assertEquals(Arrays.asList("Cat - 001.png", "Cat - 002.png", "Cat - 003.png", "Cat - 004.png"), Arrays.asList(names));
        // Ticks run first frame red, f1 green for two ticks, then blue.
        int[] expected = {Color.RED, Color.GREEN, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 4; i++) {
            Bitmap image = BitmapFactory.decodeFile(new File(new File(picked, "Cat"), names[i]).getPath());
            assertEquals(64, image.getWidth());
            assertEquals(expected[i], image.getPixel(32, 24));
            // The unpainted corner is expected white, so areas with no ink come out on white.
            assertEquals(Color.WHITE, image.getPixel(2, 2));
        }
    }
}
