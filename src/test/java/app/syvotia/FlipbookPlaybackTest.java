/*
 * The rules a flipbook's playback and strip rest on: each image stays one tick of the
 * speed, a held image as many ticks as its hold, and after the last image playback starts again
 * with loop on (loop off is FlipbookJobsTest's); a hold and a move are undone like any edit.
 */
package app.syvotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.audio.Document;
import app.audio.Layer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlipbookPlaybackTest {
    private Document document;
    private FlipbookEditor editor;

    @Before
    public void setUp() {
        document = new Document("doc", "Test", 60, 40, -1, 0L);
        document.panels.add(new Layer(60, 40, "Ink"));
        document.frames.add("f1");
        document.frames.add("f2");
        // 10 images a second: one tick is 100 ms.
        document.fps = 10;
        editor = new FlipbookEditor(RuntimeEnvironment.getApplication(), document, null, false, 4);
    }

    /** The image shown at each 100 ms step of playback, from the first image. */
    private List<Integer> play(int steps) {
        List<Integer> shown = new ArrayList<>();
        editor.startAnimation();
        for (int i = 0; i < steps; i++) {
            shown.add(document.frameIndex);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return shown;
    }

    @Test
    public void aHeldImageStaysLongerAndLoopStartsAgain() {
        editor.setFrameHold(1, 3);
        editor.loopPlayback.setValue(true);

        assertEquals(List.of(0, 1, 1, 1, 2, 0, 1), play(7));
        assertTrue(editor.isPlaying());
        editor.stopPlayback();
    }

    @Test
    public void holdAndMoveAreUndone() {
        editor.setFrameHold(2, 4);
        editor.moveFrame(2, -1);
        assertEquals(List.of("f0", "f2", "f1"), document.frames);
        assertEquals(4, document.durationOf("f2"));

        editor.undo();
        assertEquals(List.of("f0", "f1", "f2"), document.frames);
        editor.undo();
        assertEquals(1, document.durationOf("f2"));
        editor.redo();
        assertEquals(4, document.durationOf("f2"));
    }
}
