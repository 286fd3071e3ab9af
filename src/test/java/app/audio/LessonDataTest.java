/*
 * The lesson data of the Learn screen, as ShapeLessons.levels builds it (Counter 3 with the tiers
 * of DrawingLessons, PerspectiveTiers and MangaLessons): four tiers of fifteen lessons, each with
 * its own id, steps that use the lesson's tools, and a model to grade against.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LessonDataTest {

    @Test
    public void everyTierAndLessonBuilds() {
        List lessons = (List) ShapeLessons.levels.getValue();
        Map<Integer, Integer> perTier = new TreeMap<>();
        HashSet<String> ids = new HashSet<>();
        for (Object o : lessons) {
            Lesson lesson = (Lesson) o;
            perTier.merge(lesson.tier, 1, Integer::sum);
            assertTrue("id used twice: " + lesson.id, ids.add(lesson.id));
            assertTrue(lesson.id, lesson.category.startsWith("Tier " + lesson.tier + " "));
            assertTrue(lesson.id, !lesson.steps.isEmpty() && lesson.xp > 0);
            for (Object s : lesson.steps) {
                LessonStep step = (LessonStep) s;
                assertTrue(lesson.id + " / " + step.name, !step.strokes.isEmpty());
                assertTrue(lesson.id + " / " + step.name, lesson.tools.contains(step.tool));
            }
            // The model of the whole lesson, the target of its "Check".
            int inked = 0;
            for (boolean on : ShapeLessons.renderMask(lesson, lesson.steps.size() - 1)) {
                if (on) {
                    inked++;
                }
            }
            assertTrue(lesson.id + " has no model to grade against", inked >= 15);
        }
        Map<Integer, Integer> expected = new TreeMap<>();
        for (int tier = 1; tier <= 4; tier++) {
            expected.put(tier, 15);
        }
        assertEquals(expected, perTier);
    }
}
