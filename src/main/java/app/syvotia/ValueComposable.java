/*
 * Forwards the stored value to LearnComposables.LevelProgress with the flags, with 1 or-ed in,
 * passed through L.d_2.X; the Integer argument is unboxed and then ignored.
 */
package app.syvotia;

import kotlin.Unit;

public final class ValueComposable implements N1.e_2 {
    public final int value;
    public final int flags;

    public ValueComposable(int value, int flags) {
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        LearnComposables.LevelProgress(this.value, composer, L.d_2.X(this.flags | 1));
        return Unit.INSTANCE;
    }
}
