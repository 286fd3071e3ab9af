/*
 * Rules behind the LESSON screen's "Check" (ActionTask 17) and "next" on a lesson player, with
 * strokes traced with the pen through the editor's brush engine: level and rank follow the XP and
 * only progress earns XP; the player's "next" grades a step against the model so far.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.audio.Layer;
import app.audio.Lesson;
import app.audio.LessonStep;
import app.audio.Rank;
import app.audio.ShapeLessons;
import app.audio.Stroke;
import app.audio.StrokeKind;
import app.audio.Tool;
import app.syvotia.FlipbookEditor;
import app.syvotia.Player;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonCheckTest {
    private Context ctx;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("syvotia", 0);
    }

    private static Lesson lesson(String id) {
        for (Object o : (List) ShapeLessons.levels.getValue()) {
            if (((Lesson) o).id.equals(id)) {
                return (Lesson) o;
            }
        }
        throw new AssertionError(id);
    }

    private static List<Stroke> inkOf(Lesson lesson, int lastStep) {
        ArrayList<Stroke> ink = new ArrayList<>();
        for (int i = 0; i <= lastStep; i++) {
            for (Object k : ((LessonStep) lesson.steps.get(i)).strokes) {
                if (((Stroke) k).kind != StrokeKind.GUIDE) {
                    ink.add((Stroke) k);
                }
            }
        }
        return ink;
    }

    // Traces the strokes as a finger does on the canvas: the tool's brush starts on the current
    // layer, follows the points (lesson units are half the 1200 px page) and the stroke is finished.
    private static void trace(Player player, Tool tool, List<Stroke> strokes) {
        FlipbookEditor editor = player.editor;
        editor.selectVariant(tool.resourceName);
        for (Stroke stroke : strokes) {
            List points = stroke.points;
            PointF first = (PointF) points.get(0);
            Layer layer = editor.document.currentPage();
            editor.pointer.start(layer, editor.currentRenderer().toBrush(1.0F, editor.brushColor.h()),
                    first.x * 2, first.y * 2, 1.0F, null);
            for (int i = 1; i < points.size(); i++) {
                PointF p = (PointF) points.get(i);
                editor.pointer.moveTo(p.x * 2, p.y * 2, 1.0F);
            }
            editor.finishStroke();
        }
    }

    private void check(Player player) {
        new ActionTask(player, 17, ctx).a();
    }

    @Test
    public void levelAndRankFollowTheXpAndOnlyProgressEarnsIt() {
        // 230 XP is level 2 (80 to 239), still the first rank.
        prefs.edit().putInt("learn_xp", 230).apply();
        Lesson lines = lesson("lines");
        Player player = new Player(ctx, lines);
        trace(player, Tool.PEN, inkOf(lines, lines.steps.size() - 1));
        check(player);

        int xp = prefs.getInt("learn_xp", 0);
        assertTrue("xp " + xp, xp >= 240 && xp < 480);
        assertEquals(3, player.newLevel.h());
        Rank apprentice = ShapeLessons.rankFor(3);
        assertEquals(3, apprentice.level);
        assertSame(apprentice, player.newRank.getValue());

        // The same drawing checked again is no progress: no XP, no new level or rank.
        int best = prefs.getInt("learn_best_lines", 0);
        check(player);
        assertEquals(0, player.gainedXp.h());
        assertEquals(xp, prefs.getInt("learn_xp", 0));
        assertEquals(best, prefs.getInt("learn_best_lines", 0));
        assertEquals(0, player.newLevel.h());
        assertNull(player.newRank.getValue());
    }

    @Test
    public void nextGradesTheStepAgainstTheModelSoFar() {
        Lesson fish = lesson("fish");
        Player player = new Player(ctx, fish);
        // Step 0 has only guides: it is not graded. Step 1 is the body.
        player.advanceFrame();
        player.advanceFrame();
        assertEquals(1, player.frameIndex.h());
        assertTrue(player.cache.isEmpty());

        trace(player, Tool.PEN, inkOf(fish, 1));
        player.advanceFrame();
        player.advanceFrame();
        assertEquals(2, player.frameIndex.h());
        Integer bodyScore = (Integer) player.cache.get(1);
        assertTrue("body " + bodyScore, bodyScore >= 85);
    }
}
