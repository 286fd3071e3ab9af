package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import app.export.SyvotiaTask;
import app.syvotia.FlipbookEditor;
import app.syvotia.ScheduledTask;

import com.brararex.syvotia.MainActivity;

import java.io.File;
import java.nio.file.Files;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

/** The time-lapse kept while drawing, exported as a sped-up video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeLapseTest {

    @Test
    public void theTimeLapseOfADrawingExportsAsAVideo() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        Document doc = new Document("zoo", "Zoo", 64, 48, -1, 0);
        Layer layer = new Layer(64, 48, "Ink");
        doc.panels.add(layer);
        FlipbookEditor editor = new FlipbookEditor(activity, doc, null, false, 4);
        // Three pauses while drawing, with the time-lapse on (the setting's default): the page is
        // red, then green, then blue at each one.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int color : colors) {
            Bitmap tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            tile.eraseColor(color);
            layer.getCurrentFrameTiles().put(DocumentCodec.tileKey(0, 0), tile);
            new ScheduledTask(1, editor).run();
            FlipbookEditor.renderExecutor.submit(() -> { }).get();
        }
        assertEquals(3, TimeLapse.listFrames(activity, "zoo").size());

        // File › Time-lapse, 10 s, saved as a video: the encoder takes the 64×48 snapshots.
        int frameSize = 64 * 48 * 3 / 2;
        ShadowMediaCodec.addEncoder("video/avc",
                new ShadowMediaCodec.CodecConfig(frameSize, frameSize, (in, out) -> out.put(in)));
        File video = new File(activity.getFilesDir(), "Zoo - time-lapse.mp4");
        video.createNewFile();
        Object snapshots = new SyvotiaTask(activity, Uri.fromFile(video), new Pair("zoo", 10), "Zoo - time-lapse.mp4", 0)
                .invoke();

        assertEquals(3, snapshots);
        // Three snapshots at four frames each (at most four per snapshot), then the last one held
        // two seconds at 30 frames a second: 72 frames, here as the muxer writes them (YUV 4:2:0).
        byte[] written = Files.readAllBytes(video.toPath());
        assertEquals(72 * frameSize, written.length);
        int[] expectedLuma = {82, 144, 41, 41};
        int[] frames = {0, 4, 8, 71};
        for (int i = 0; i < frames.length; i++) {
            int luma = written[frames[i] * frameSize + 24 * 64 + 32] & 0xff;
            assertTrue("frame " + frames[i] + ": " + luma, Math.abs(luma - expectedLuma[i]) <= 8);
        }
    }
}
