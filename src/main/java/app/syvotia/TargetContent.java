/*
 * Wraps either a LessonCard or a templateCard composable call as a Function2. The first
 * constructor sets id 0 and stores a Lesson and a progress Integer. The second sets id 1 and
 * reuses the same two Object fields for a ProjectType and a Function0 callback. invoke() casts
 * them back and sets bit 0 of $$changed.
 */
package app.syvotia;

import app.audio.Lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TargetContent implements Function2 {
    public final int $r8$classId;
    public final boolean $active;
    public final int $$changed;
    public final Object $lesson;
    /**
     * Holds an Integer for id 0 and a Function0 for id 1.
     */
    public final Object $progressId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        Integer num = (Integer) obj2;
        switch (this.$r8$classId) {
            case 0:
                // Both branches only check the Integer for null and never use its value.
                num.getClass();
                LearnComposables.LessonCard((Lesson) this.$lesson, (Integer) this.$progressId, this.$active, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                PresetTable.projectTypeCard((ProjectType) this.$lesson, this.$active, (Function0) this.$progressId, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public TargetContent(Lesson lesson, Integer num, boolean z, int i) {
        this.$r8$classId = 0;
        this.$lesson = lesson;
        this.$progressId = num;
        this.$active = z;
        this.$$changed = i;
    }

    public TargetContent(ProjectType projectType, boolean z, Function0 function0, int i) {
        this.$r8$classId = 1;
        this.$lesson = projectType;
        this.$active = z;
        this.$progressId = function0;
        this.$$changed = i;
    }
}
