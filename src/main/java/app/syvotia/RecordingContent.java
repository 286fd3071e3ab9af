/*
 * Wraps LearnComposables.LessonControls (id 0) or LessonToolbar (any other id) as a Function2. It
 * passes on the stored Player, Modifier and active flag, together with the composer and $$changed
 * with bit 0 set. The Integer argument is only checked for null, through getClass().
 */
package app.syvotia;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingContent implements Function2 {
    public final int $r8$classId;
    public final Player $state;
    public final X.q_2 $modifier;
    public final boolean $active;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                LearnComposables.LessonControls(this.$state, this.$modifier, this.$active, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                LearnComposables.LessonToolbar(this.$state, this.$modifier, this.$active, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The case id is the last argument, after $$changed.
     */
    public RecordingContent(Player player, X.q_2 modifier, boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = player;
        this.$modifier = modifier;
        this.$active = z;
        this.$$changed = i;
    }
}
