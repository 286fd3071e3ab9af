/*
 * Faults the grading rules of ShapeLessons must not have: the shape is found wherever and at
 * whatever size it is drawn, a different shape or ink all over the page does not pass, a few
 * pixels are no drawing, and shaky lines cost points, more so at higher tiers.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the Bitmap drawing and the mask reading below work on real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GradingRulesTest {

    /**
     * Searches the lesson list by id. An unknown id fails the test with that id as the message.
     */
    private static Lesson lesson(String id) {
        for (Object o : (List) ShapeLessons.levels.getValue()) {
            if (((Lesson) o).id.equals(id)) {
                return (Lesson) o;
            }
        }
        throw new AssertionError(id);
    }

    // The lesson's ink strokes as the learner would trace them.
    private static List<Stroke> inkOf(Lesson lesson) {
        ArrayList<Stroke> ink = new ArrayList<>();
        for (Object s : lesson.steps) {
            for (Object k : ((LessonStep) s).strokes) {
                // Guide strokes are skipped, so only the strokes a learner inks count as the
                // drawing.
                if (((Stroke) k).kind != StrokeKind.GUIDE) {
                    ink.add((Stroke) k);
                }
            }
        }
        return ink;
    }

    // Strokes drawn into the 200 x 200 grading grid, moved by (dx, dy) and scaled in page units.
    private static boolean[] drawn(List<Stroke> strokes, float scale, float dx, float dy) {
        // Page units map to the 200 x 200 grid at one third, hence dx / 3, dy / 3 and scale / 3.
        // For example, an offset of -40, -60 moves the drawing about 13 and 20 cells up and to the
        // left.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(dx / 3, dy / 3);
        for (Stroke stroke : strokes) {
            // Each stroke is rebuilt from the same points as an INK stroke, whatever its original
            // kind.
            ShapeLessons.drawStrokeFully(canvas, new Stroke(stroke.points, StrokeKind.INK, 6.0F), scale / 3, new Paint());
        }
        return ShapeLessons.toMask(bitmap);
    }

    private static int points(boolean[] target, boolean[] drawing, int tier) {
        // The target goes first and the drawing second, and the same tier is given to both the
        // match and the adjustment.
        return ShapeLessons.adjustScore(ShapeLessons.matchShape(target, drawing, tier), null, tier).points;
    }

    @Test
    public void theShapeCountsWhereverAndHoweverBigItIsDrawn() {
        Lesson circle = lesson("circle");
        // The mask up to the last step is the whole finished shape, which the drawings are graded
        // against.
        boolean[] target = ShapeLessons.renderMask(circle, circle.steps.size() - 1);
        // Half the size, in the top left corner of the page.
        assertTrue(points(target, drawn(inkOf(circle), 0.5F, -40, -60), 1) >= 80);
    }

    @Test
    public void anotherShapeOrInkAllOverThePageDoesNotPass() {
        Lesson circle = lesson("circle");
        boolean[] target = ShapeLessons.renderMask(circle, circle.steps.size() - 1);
        // The "lines" lesson, drawn at full size with no offset, must score under 50 against the
        // circle.
        assertTrue(points(target, drawn(inkOf(lesson("lines")), 1, 0, 0), 1) < 50);

        Bitmap black = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A page filled with black covers over 90% of the target yet must stay under 30 points, so
        // coverage alone cannot pass.
        black.eraseColor(Color.BLACK);
        Score filled = ShapeLessons.matchShape(target, ShapeLessons.toMask(black), 1);
        assertTrue(filled.coverage > 0.9F);
        assertTrue(filled.points < 30);
    }

    @Test
    public void aFewPixelsAreNoDrawing() {
        boolean[] target = ShapeLessons.renderMask(lesson("circle"), 3);
        // 40000 is 200 x 200 cells. The speck is 14 cells in a row, starting at row 100, column
        // 90.
        boolean[] speck = new boolean[40000];
        for (int i = 0; i < 14; i++) {
            speck[100 * 200 + 90 + i] = true;
        }
        Score score = ShapeLessons.matchShape(target, speck, 1);
        assertEquals(0, score.points);
        assertEquals(0.0F, score.coverage, 0.0F);
    }

    @Test
    public void shakyLinesCostPointsMoreAtHigherTiers() {
        Lesson circle = lesson("circle");
        List<Stroke> ink = inkOf(circle);
        ArrayList steady = new ArrayList();
        ArrayList shaky = new ArrayList();
        // The fixed seed 7 makes the shake the same on every run.
        Random random = new Random(7);
        for (Stroke stroke : ink) {
            steady.add(stroke.points);
            ArrayList trembling = new ArrayList();
            for (Object p : stroke.points) {
                // Each point moves by up to 3 units either way on each axis: nextFloat() - 0.5
                // spans -0.5 to 0.5, which is then multiplied by 6.
                trembling.add(new PointF(((PointF) p).x + (random.nextFloat() - 0.5F) * 6,
                        ((PointF) p).y + (random.nextFloat() - 0.5F) * 6));
            }
            shaky.add(trembling);
        }
        // The lesson's own points must give a wobble of 0, and the jittered copy must give more
        // than 0.001.
        Float steadyWobble = ShapeLessons.scoreAgainstLesson(circle, steady);
        Float shakyWobble = ShapeLessons.scoreAgainstLesson(circle, shaky);
        assertNotNull(shakyWobble);
        assertEquals(0.0F, steadyWobble, 0.0001F);
        assertTrue(shakyWobble > 0.001F);

        // Every ratio is 1 and the points are 100, so any drop in points below comes from the
        // wobble alone.
        Score perfect = new Score(1.0F, 1.0F, 1.0F, 1.0F, 100);
        int tierOne = ShapeLessons.adjustScore(perfect, shakyWobble, 1).points;
        int tierFour = ShapeLessons.adjustScore(perfect, shakyWobble, 4).points;
        assertEquals(100, ShapeLessons.adjustScore(perfect, steadyWobble, 1).points);
        assertTrue(tierOne < 100);
        // The same wobble must cost more at tier 4 than at tier 1.
        assertTrue(tierFour < tierOne);
    }
}
