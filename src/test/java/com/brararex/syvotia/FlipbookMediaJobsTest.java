/*
 * The flipbook's media jobs from the start, in the saved flipbook "Kite" opened from the gallery:
 * the sound dialog puts a sound effect on the current image and a music picked from the tablet,
 * ▶ plays them (also when pressed before the sound is mixed), and the dialog sets the volume and
 * removes the music and the effect; holding the record area records the voice onto the
 * image, and without the microphone permission the press asks for it, then says to hold again
 * once allowed; the animation exports as a GIF into the file picked, then the share
 * sheet sends it, an MP4 takes the size, repeats and sound, an animated WebP holds one frame per
 * image, and PNG images go into the folder picked; three strokes with the time-lapse on
 * keep three snapshots, which File › Time-lapse makes into an MP4 video to share, and with it off
 * they keep none.
 */
package com.brararex.syvotia;

import static com.brararex.syvotia.GalleryJobsTest.await;
import static com.brararex.syvotia.GalleryJobsTest.awaitGone;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import app.audio.AudioUtils;
import app.audio.Document;
import app.audio.DocumentCodec;
import app.audio.FilterSettings;
import app.audio.SoundCue;
import app.book.ProjectStore;
import app.syvotia.CanvasView;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.ShadowPcmAudioTrack;

import composeview.ComposeHostView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPcmAudioTrack.class)
public class FlipbookMediaJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        GalleryJobsTest.freshStart(ctx);
        // A new process shows no share dialog and no message.
        EditorState.dialog.setValue(null);
        EditorState.toastMessage.setValue(null);
        GalleryJobsTest.kite(ctx);
    }

    /** Opens "Kite" from the gallery and its sound dialog from the Flipbook menu. */
    static ComposeHostView soundDialog(MainActivity[] activity) throws Exception {
        ComposeHostView host = Start.start(activity);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");
        host.click("Menu");
        host.click("Flipbook");
        host.click("Music and sound effects…");
        await(host, "Flipbook sound 🎵");
        return host;
    }

    /** A 16-bit mono WAV of a tenth of a second of a 440 Hz tone. */
    private File toneWav() throws Exception {
        ByteBuffer b = ByteBuffer.allocate(44 + 8820).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 8820).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(44100).putInt(88200).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(8820);
        for (int i = 0; i < 4410; i++) b.putShort((short) (8192 * Math.sin(2 * Math.PI * 440 * i / 44100.0)));
        File wav = new File(ctx.getCacheDir(), "Theme.wav");
        Files.write(wav.toPath(), b.array());
        return wav;
    }

    @Test
    public void soundDialogPutsAnEffectAndAMusicThatPlayWithTheFlipbook() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = soundDialog(activity);

        host.click("💬 Pop");
        String screen = await(host, "On this image:");
        assertTrue(screen, screen.contains("Sound effects on image 1"));
        host.click("Choose a music");
        File wav = toneWav();
        Intent asked = FilesJobsTest.answerPicker(activity[0], wav);
        screen = await(host, "Music added: press ▶ to hear it");

        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.getAction());
        assertArrayEquals(new String[]{"audio/*"}, asked.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertTrue(screen, screen.contains("Slider value=0.8"));
        FlipbookEditor editor = EditorState.getCurrentEditor();
        assertEquals(List.of(new SoundCue("f0", "b:pop")), editor.getSoundSet().layers);
        assertArrayEquals(Files.readAllBytes(wav.toPath()), editor.getSoundSet().data);

        host.click("OK");
        // Once the sound is mixed (in the background), ▶ plays it.
        editor.audioPlayer.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        host.click("Play");
        AudioTrack track = editor.audioPlayer.track;
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
    }

    @Test
    public void theFirstPlayOfAFlipbookWithSoundPlaysItOnceItIsMixed() throws Exception {
        Document kite = GalleryJobsTest.kite(ctx);
        kite.sound = new FilterSettings();
        kite.sound.layers.add(new SoundCue("f1", "b:pop"));
        ProjectStore.INSTANCE.saveProject(ctx, DocumentCodec.toJson(kite, null));
        ComposeHostView host = Start.start(new MainActivity[1]);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");
        FlipbookEditor editor = EditorState.getCurrentEditor();

        // Pressed at once: the sound is mixed in the background, then starts where the images are.
        host.click("Play");
        editor.audioPlayer.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AudioTrack.PLAYSTATE_PLAYING, editor.audioPlayer.track.getPlayState());
    }

    @Test
    public void soundDialogRemovesTheEffectSetsTheVolumeAndRemovesTheMusic() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = soundDialog(activity);
        host.click("👊 Punch");
        host.click("Choose a music");
        FilesJobsTest.answerPicker(activity[0], toneWav());
        await(host, "Text \"Volume\"");
        FlipbookEditor editor = EditorState.getCurrentEditor();

        host.slide("Volume", 0.5f);
        await(host, "50 %");
        assertEquals(0.5f, editor.getSoundSet().strength, 0.01f);
        // The music's Remove, then the ✕ of the cue "On this image:".
        host.click("Remove");
        await(host, "Choose a music");
        assertEquals(null, editor.getSoundSet().data);
        assertEquals(List.of(new SoundCue("f0", "b:punch")), editor.getSoundSet().layers);
        host.click("Remove");
        awaitGone(host, "On this image:");
        assertTrue(editor.getSoundSet().layers.isEmpty());
    }

    @Test
    public void holdingTheRecordAreaRecordsTheVoiceOntoTheImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int t;

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++, t++) audioData[offsetInShorts + i] = (short) (6000 * Math.sin(t / 20.0));
                return sizeInShorts;
            }
        });
        ComposeHostView host = soundDialog(new MainActivity[1]);
        FlipbookEditor editor = EditorState.getCurrentEditor();

        // Held: the press, then the finger stays while the microphone fills half a second.
        float[] hold = new float[40];
        host.drag("Hold to record your voice (8 s max)", hold);
        String screen = await(host, "Your voice is on image 1");

        Map clips = editor.getSoundSet().params;
        assertEquals(1, clips.size());
        String id = (String) clips.keySet().iterator().next();
        assertEquals("RIFF", new String((byte[]) clips.get(id), 0, 4));
        assertEquals(List.of(new SoundCue("f0", "r:" + id)), editor.getSoundSet().layers);
        assertTrue(screen, screen.contains("On this image:"));
    }

    @Test
    public void withoutTheMicrophonePermissionThePressAsksForIt() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = soundDialog(activity);

        host.tap("Hold to record your voice (8 s max)", 10, 10);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity[0]).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        assertTrue(EditorState.getCurrentEditor().getSoundSet().params.isEmpty());

        // Allowed: the user is told to hold the button again.
        activity[0].onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        await(host, "Microphone allowed: hold the button again to record your voice");
    }

    @Test
    public void animationExportsAsAGifIntoThePickedFileAndIsShared() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = exportDialog(activity);
        host.click("Animated GIF");
        host.click("480×320");
        host.click("Export");
        File gif = new File(ctx.getFilesDir(), "picked.gif");
        Intent asked = FilesJobsTest.answerPicker(activity[0], gif);
        await(host, "It's ready! 🎬");

        assertEquals("image/gif", asked.getType());
        assertEquals("Kite.gif", asked.getStringExtra(Intent.EXTRA_TITLE));
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(gif));
        assertEquals(2, reader.getNumImages(true));
        assertEquals(480, reader.read(0).getWidth());
        // The red square of the first image, scaled by 0.8; the second image is blank paper.
        assertEquals(0xFFFF0000, reader.read(0).getRGB(120, 120));
        assertEquals(0xFFFFFFFF, reader.read(1).getRGB(120, 120));

        host.click("Share");
        Intent chooser = shadowOf(activity[0]).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        assertEquals(Uri.fromFile(gif), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Opens "Kite" and its export dialog from the Flipbook menu. */
    static ComposeHostView exportDialog(MainActivity[] activity) throws Exception {
        ComposeHostView host = Start.start(activity);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");
        host.click("Menu");
        host.click("Flipbook");
        host.click("Export the animation…");
        return host;
    }

    @Test
    public void mp4TakesTheChosenSizeAndRepeatsAndTheSound() throws Exception {
        Document kite = GalleryJobsTest.kite(ctx);
        kite.sound = new FilterSettings();
        kite.sound.layers.add(new SoundCue("f1", "b:pop"));
        ProjectStore.INSTANCE.saveProject(ctx, DocumentCodec.toJson(kite, null));
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = exportDialog(activity);
        int frameSize = 480 * 320 * 3 / 2;
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(frameSize, frameSize, (in, out) -> out.put(in)));

        host.click("MP4 video");
        host.click("480×320");
        host.click("×2");
        host.click("Export");
        File video = new File(ctx.getFilesDir(), "picked.mp4");
        Intent asked = FilesJobsTest.answerPicker(activity[0], video);
        await(host, "It's ready! 🎬");

        assertEquals("video/mp4", asked.getType());
        // As the muxer writes them: the sound of both passes (16-bit PCM through the pass-through
        // codec), then two images, one tick each, played twice: four 480×320 frames.
        FlipbookEditor editor = EditorState.getCurrentEditor();
        int audioBytes = AudioUtils.toPcm16(AudioUtils.renderMix(editor.document, editor.getSoundSet(), 2, null)).length * 2;
        assertTrue(audioBytes > 0);
        assertEquals(audioBytes + 4L * frameSize, video.length());
    }

    @Test
    public void pngImagesGoIntoThePickedFolder() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = exportDialog(activity);

        host.click("PNG images");
        host.click("Export");
        File folder = new File(ctx.getFilesDir(), "Frames");
        folder.mkdirs();
        Intent asked = FilesJobsTest.answerPicker(activity[0], folder);
        await(host, "Images exported");

        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.getAction());
        // A folder named after the flipbook, one image per tick.
        File frames = new File(folder, "Kite");
        String[] names = frames.list();
        Arrays.sort(names);
        assertArrayEquals(new String[]{"Kite - 001.png", "Kite - 002.png"}, names);
        assertEquals(Color.RED, BitmapFactory.decodeFile(new File(frames, names[0]).getPath()).getPixel(150, 150));
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(new File(frames, names[1]).getPath()).getPixel(150, 150));
    }

    @Test
    public void webpHoldsOneAnimationFramePerImage() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = exportDialog(activity);

        host.click("Animated WebP");
        host.click("Export");
        File webp = new File(ctx.getFilesDir(), "picked.webp");
        Intent asked = FilesJobsTest.answerPicker(activity[0], webp);
        await(host, "It's ready! 🎬");

        assertEquals("image/webp", asked.getType());
        assertEquals("Kite.webp", asked.getStringExtra(Intent.EXTRA_TITLE));
        byte[] file = Files.readAllBytes(webp.toPath());
        ByteBuffer b = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(file, 0, 4));
        assertEquals(file.length - 8, b.getInt(4));
        assertEquals("WEBPVP8X", new String(file, 8, 8));
        // The canvas, 600×400, is written as width - 1 and height - 1 on three bytes each.
        assertEquals(599, b.getShort(24) & 0xFFFF | (file[26] & 0xFF) << 16);
        assertEquals(399, b.getShort(27) & 0xFFFF | (file[29] & 0xFF) << 16);
        assertEquals(2, new String(file, java.nio.charset.StandardCharsets.ISO_8859_1).split("ANMF", -1).length - 1);
    }

    /**
     * A stroke of the pen or the finger (tool type) pressing at the given pressure on the canvas from
     * (x0, y0) to (x1, y1) in page pixels.
     */
    static void stroke(CanvasView view, int toolType, float pressure, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = toolType;
        int source = toolType == MotionEvent.TOOL_TYPE_STYLUS ? InputDevice.SOURCE_STYLUS : InputDevice.SOURCE_TOUCHSCREEN;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            PointF onView = view.editor.viewport.toViewPoint(x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            coords.x = onView.x;
            coords.y = onView.y;
            coords.pressure = pressure;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 8L, action, 1, new MotionEvent.PointerProperties[]{pointer},
                    new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, source, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The editor's canvas view. */
    static CanvasView canvas(ComposeHostView host) {
        for (int i = 0; i < host.getChildCount(); i++) if (host.getChildAt(i) instanceof CanvasView) return (CanvasView) host.getChildAt(i);
        return null;
    }

    @Test
    public void withTheTimeLapseOffStrokesKeepNoSnapshot() throws Exception {
        ComposeHostView host = Start.start(new MainActivity[1]);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");
        host.click("Settings");
        host.click("Record the time-lapse");
        host.click("Back");
        await(host, "view=CanvasView");

        for (int k = 0; k < 3; k++) {
            stroke(canvas(host), MotionEvent.TOOL_TYPE_STYLUS, 1f, 100 + k * 50, 100, 300 + k * 50, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            FlipbookEditor.renderExecutor.submit(() -> { }).get();
        }
        host.click("Menu");
        host.click("File");
        host.click("Time-lapse of the drawing…");

        await(host, "The time-lapse is switched off (Settings → Drawing).");
        assertFalse(new File(ctx.getFilesDir(), "timelapse/k").exists());
    }

    @Test
    public void threeStrokesMakeATimeLapseVideo() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        ComposeHostView host = Start.start(activity);
        await(host, "Image desc=\"Kite\"");
        host.click("Kite");
        await(host, "view=CanvasView");
        CanvasView canvas = canvas(host);

        // Each stroke, then a pause: the time-lapse (on by default) keeps a snapshot.
        for (int k = 0; k < 3; k++) {
            stroke(canvas, MotionEvent.TOOL_TYPE_STYLUS, 1f, 100 + k * 50, 100, 300 + k * 50, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            FlipbookEditor.renderExecutor.submit(() -> { }).get();
        }
        host.click("Menu");
        host.click("File");
        host.click("Time-lapse of the drawing…");
        await(host, "3 steps of your drawing were kept.");

        // The 600×400 drawing is encoded at 592×400 (multiples of 16), one YUV 4:2:0 frame at a time.
        int frameSize = 592 * 400 * 3 / 2;
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(frameSize, frameSize, (in, out) -> out.put(in)));
        host.click("10 s");
        host.click("Make the video");
        File video = new File(ctx.getFilesDir(), "picked.mp4");
        Intent asked = FilesJobsTest.answerPicker(activity[0], video);
        await(host, "It's ready! 🎬");

        assertEquals("video/mp4", asked.getType());
        // Three snapshots at four frames each, then the last one held two seconds at 30 frames a second.
        assertEquals(72L * frameSize, video.length());
        host.click("Share");
        Intent send = shadowOf(activity[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
