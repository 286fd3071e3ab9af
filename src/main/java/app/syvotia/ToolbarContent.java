/*
 * Supplies three content lambdas, picked by kind. Kinds 0 and 1 show the lesson controls or the
 * lesson toolbar for a Player, passing on the modifier and flag. The default kind shows the bridge
 * string as a label whose colour depends on flag. Each path checks the changed bits before it
 * decides whether to draw.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarContent implements N1.f_2 {
    public final int kind;
    public final Object bridge;
    public final boolean flag;

    public ToolbarContent(int kind, Object bridge, boolean flag) {
        this.kind = kind;
        this.bridge = bridge;
        this.flag = flag;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                X.q_2 modifier = (X.q_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(modifier, "m");
                // If both bits in mask 6 are clear, 4 is added when composer.f(modifier) is true
                // and 2 otherwise. With changed 0 and a false result, changed becomes 2, so
                // changed & 19 is 2 rather than 18 and the lesson content is drawn.
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    // changed << 3 & 112 moves the low flags up three places; a changed of 4
                    // becomes 32.
                    LearnComposables.LessonControls((Player) this.bridge, modifier, this.flag, composer, changed << 3 & 112);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                X.q_2 modifier = (X.q_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(modifier, "m");
                if ((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.C()) {
                    composer.Q();
                } else {
                    LearnComposables.LessonToolbar((Player) this.bridge, modifier, this.flag, composer, changed << 3 & 112);
                }
                return Unit.INSTANCE;
            }
            default: {
                s.e0_2 scope = (s.e0_2) receiver;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Here the mask is 17; only when the masked bits equal 16 and composer.C() is true
                // is composer.Q() called instead of drawing the label.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    long color = this.flag ? AppColors.textSelected : AppColors.textSecondary;
                    K0.z_2 weight = K0.z_2.l;
                    I.e1_2.b((String) this.bridge, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
