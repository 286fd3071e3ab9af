/*
 * The exercise catalogue as ScreenComposables' exercise list shows it: one section per tier of the
 * lessons (ShapeLessons.levels, in their order), each a Triple of the tier's heading, its level
 * ("Level 1"...) and the titles of its lessons as Pairs of English and French text. The list is
 * built once, in the language of that moment, the first time it is read.
 */
package app.syvotia;

import java.util.ArrayList;
import java.util.List;

import app.audio.Lesson;
import app.audio.ShapeLessons;

import kotlin.Pair;
import kotlin.Triple;

public abstract class PenTool {
    public static final List sections = buildSections();

    private static List buildSections() {
        ArrayList result = new ArrayList();
        ArrayList items = null;
        int tier = -1;
        for (Object it : (List) ShapeLessons.levels.getValue()) {
            Lesson lesson = (Lesson) it;
            // A new tier opens a new section; the lessons of one tier are listed together.
            if (items == null || lesson.tier != tier) {
                tier = lesson.tier;
                items = new ArrayList();
                result.add(new Triple(Localizer.localize(lesson.category, lesson.categoryFr),
                        Localizer.localize("Level " + tier, "Niveau " + tier), items));
            }
            items.add(new Pair(lesson.title, lesson.titleFr));
        }
        return result;
    }
}
