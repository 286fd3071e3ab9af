/*
 * One lesson of the Learn screen: its id (also the key of learn_best_<id> and of the reference
 * cache of ShapeLessons.scoreAgainstLesson), the tier it belongs to, the tier heading and the title
 * in English and French, the XP it is worth at 100 %, the tools it offers and its steps in the
 * order the learner plays them.
 */
package app.audio;

import java.util.List;

public final class Lesson {
    public final String id;
    /**
     * Tier 1 to 4 of the learning path; it also sets how strict matchShape and adjustScore grade.
     */
    public final int tier;
    public final String category;
    public final String categoryFr;
    public final String title;
    public final String titleFr;
    public final int xp;
    public final List tools;
    public final List steps;

    public Lesson(String id, int tier, String category, String categoryFr, String title, String titleFr, int xp,
                  List tools, List steps) {
        this.id = id;
        this.tier = tier;
        this.category = category;
        this.categoryFr = categoryFr;
        this.title = title;
        this.titleFr = titleFr;
        this.xp = xp;
        this.tools = tools;
        this.steps = steps;
    }
}
