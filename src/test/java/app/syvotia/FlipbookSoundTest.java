package app.syvotia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;

import app.audio.AudioUtils;
import app.audio.Document;
import app.audio.FilterSettings;
import app.audio.ModeOption;
import app.audio.SoundCue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * Sound effects and music put on the images of a flipbook, played with it: the mix has each
 * sound from its image on, the preview plays a cue alone, and playing from an image starts the
 * sound there. The recorded voice is FlipbookMediaJobsTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPcmAudioTrack.class)
public class FlipbookSoundTest {
    /** Three images at 10 a second, the second held two ticks; the editor shows the second. */
    static FlipbookEditor editorOnSecondImage() {
        Document doc = new Document("flip", "Cat", 64, 48, -1, 0);
        doc.frames.add("f1");
        doc.frames.add("f2");
        doc.frameDurations.put("f1", 2);
        doc.fps = 10;
        doc.panels.add(new app.audio.Layer(64, 48, "Ink"));
        FlipbookEditor editor = new FlipbookEditor(RuntimeEnvironment.getApplication(), doc, null, false, 4);
        editor.selectFrame(1);
        return editor;
    }

    /** A 16-bit mono WAV of [seconds] of a 440 Hz tone at a quarter of full scale. */
    static byte[] toneWav(double seconds) {
        int n = (int) (seconds * 44100);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(44100).putInt(88200)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (8192 * Math.sin(2 * Math.PI * 440 * i / 44100.0)));
        return b.array();
    }

    /** Lets the sound threads (the player's render, the editor's) finish, then runs what they posted. */
    static void settle(FlipbookEditor editor) throws Exception {
        editor.audioPlayer.executor.submit(() -> { }).get();
        FlipbookEditor.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void soundEffectAndMusicGoOnTheImagesAndPlayWithTheFlipbook() throws Exception {
        FlipbookEditor editor = editorOnSecondImage();

        // The "Pop" chip of the sound dialog, then a music file picked from the tablet.
        new app.export.ActionTask(editor, 27, ModeOption.POP).invoke();
        new app.export.EditorAction(1, editor).invoke(new Pair(toneWav(1.0), "Theme.wav"));
        settle(editor);

        FilterSettings sound = editor.getSoundSet();
        assertEquals(List.of(new SoundCue("f1", "b:pop")), sound.layers);
        assertEquals("Theme", sound.label);
        AudioTrack track = editor.audioPlayer.track;
        // One pass of the flipbook, 4 ticks at 10 a second: 0.4 s of 44.1 kHz stereo. Before the
        // second image (0.1 s = 4410 frames) only the music plays, from it on the pop joins it.
        short[] pcm = ((ShadowPcmAudioTrack) Shadow.extract(track)).samples;
        assertEquals(17640 * 2, pcm.length);
        FilterSettings musicOnly = new FilterSettings();
        musicOnly.data = sound.data;
        short[] music = AudioUtils.toPcm16(AudioUtils.renderMix(editor.document, musicOnly, 1,
                new app.render.RenderCallback(3, editor.audioPlayer)));
        assertArrayEquals(Arrays.copyOf(music, 2 * 4410), Arrays.copyOf(pcm, 2 * 4410));
        assertNotEquals(music[2 * 4500], pcm[2 * 4500]);

        // The cue's preview button plays the pop alone.
        new EntryAction(editor, (SoundCue) sound.layers.get(0), 0).invoke();
        settle(editor);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, editor.audioPlayer.clickTrack.getPlayState());

        // Playing the flipbook from the second image plays the sound from 0.1 s; stopping pauses it.
        editor.startAnimation();
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        assertEquals(4410, track.getPlaybackHeadPosition());
        editor.stopPlayback();
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, track.getPlayState());
    }
}
