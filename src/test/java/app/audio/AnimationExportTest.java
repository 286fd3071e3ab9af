package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

/** A flipbook exported as an animated GIF and as an MP4 video with its sound. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationExportTest {
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A 64×48 flipbook at 10 images a second: f0, f1 held two ticks, f2, each a coloured square
     * (red, green, blue) on white paper.
     */
    static Document flipbook() {
        Document doc = new Document("flip", "Cat", 64, 48, -1, 0);
        doc.frames.add("f1");
        doc.frames.add("f2");
        doc.frameDurations.put("f1", 2);
        doc.fps = 10;
        Layer layer = new Layer(64, 48, "Ink");
        doc.panels.add(layer);
        Paint paint = new Paint();
        for (int i = 0; i < 3; i++) {
            Bitmap tile = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            paint.setColor(COLORS[i]);
            new Canvas(tile).drawRect(16, 12, 48, 36, paint);
            layer.getFrameTiles(doc.frames.get(i)).put(DocumentCodec.tileKey(0, 0), tile);
        }
        return doc;
    }

    @Test
    public void gifHoldsTheFlipbooksFramesAndDelays() throws Exception {
        Document doc = flipbook();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        List<String> progress = new ArrayList<>();

        BufferedOutputStream out = new BufferedOutputStream(file);
        DocumentCodec.exportDocument(doc, new AnimSpec(AnimFormat.GIF, 0, false, 1), out, null,
                (done, total) -> progress.add(done + "/" + total), null);
        out.flush();

        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(file.toByteArray())));
        assertEquals(3, reader.getNumImages(true));
        int[] delays = new int[3];
        for (int i = 0; i < 3; i++) {
            IIOMetadataNode meta = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
            delays[i] = Integer.parseInt(((IIOMetadataNode) meta.getElementsByTagName("GraphicControlExtension").item(0))
                    .getAttribute("delayTime"));
            java.awt.image.BufferedImage image = reader.read(i);
            assertEquals(64, image.getWidth());
            assertEquals(COLORS[i], image.getRGB(32, 24));
            assertEquals(Color.WHITE, image.getRGB(2, 2));
        }
        // Hundredths of a second: one tick is 10 at 10 images a second, f1 is held two ticks.
        assertArrayEquals(new int[]{10, 20, 10}, delays);
        assertEquals(List.of("1/3", "2/3", "3/3"), progress);
    }

    @Test
    public void mp4HoldsEveryTickOfEveryRepeatAndTheMixedSound() throws Exception {
        Document doc = flipbook();
        FilterSettings sound = new FilterSettings();
        sound.layers.add(new SoundCue("f1", "b:pop"));
        doc.sound = sound;
        // The device's H.264 encoder: Robolectric's pass-through codec with room for a 64×48 frame,
        // so each sample the muxer writes is the frame as given (YUV 4:2:0, Y plane first).
        int frameSize = 64 * 48 * 3 / 2;
        ShadowMediaCodec.addEncoder("video/avc",
                new ShadowMediaCodec.CodecConfig(frameSize, frameSize, (in, out) -> out.put(in)));
        File video = folder.newFile("cat.mp4");

        try (FileOutputStream out = new FileOutputStream(video)) {
            DocumentCodec.exportDocument(doc, new AnimSpec(AnimFormat.MP4, 0, false, 2), null, out.getFD(),
                    (done, total) -> null, folder.getRoot());
        }

        // Robolectric's muxer writes the samples one after the other: the audio packets (16-bit
        // PCM through the pass-through AAC codec), then the video frames.
        byte[] written = Files.readAllBytes(video.toPath());
        short[] pcm = AudioUtils.toPcm16(AudioUtils.renderMix(doc, sound, 2, null));
        int audioBytes = pcm.length * 2;
        assertEquals(audioBytes + 8 * frameSize, written.length);
        short[] audio = new short[pcm.length];
        ByteBuffer.wrap(written, 0, audioBytes).order(ByteOrder.nativeOrder()).asShortBuffer().get(audio);
        assertArrayEquals(pcm, audio);
        // Two passes of f0, f1, f1, f2: the luma at the centre of each frame (red 82, green 144,
        // blue 41 in BT.601).
        int[] luma = new int[8];
        for (int i = 0; i < 8; i++) {
            luma[i] = written[audioBytes + i * frameSize + 24 * 64 + 32] & 0xff;
        }
        assertArrayEquals(new int[]{82, 144, 144, 41, 82, 144, 144, 41}, luma);
    }
}
