/*
 * The Learn screens as AppUtils.AppRoot routes to them: Catalog is the list of lessons
 * (LearnComposables.LearnScreen), Entry one lesson (LearnComposables.LessonEntry).
 */
package ui;

import app.audio.Lesson;
import app.syvotia.LearnComposables;

public abstract class CatalogUi {

    public static final void Catalog(int changed, L.p_2 composer) {
        LearnComposables.LearnScreen(changed, composer);
    }

    public static final void Entry(Lesson lesson, L.p_2 composer, int changed) {
        LearnComposables.LessonEntry(lesson, composer, changed);
    }
}
