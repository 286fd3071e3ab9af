/*
 * Shows the stored text through one of three I.e1_2.b calls, chosen by kind. Each call sits behind
 * the same flag test on the second argument, and every branch returns Unit.INSTANCE.
 */
package app.syvotia;

import kotlin.Unit;

/** Composable lambdas that show a text label; {@code kind} picks the style. */
public final class LabelText2 implements N1.e_2 {
    public final int kind;
    public final String text;

    public LabelText2(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Kind 0 passes K0.z_2.k as a style argument. Kind 1 adds a trailing arrow, a modifier
        // built with 220, AppColors.textMuted and size 15. Any other kind, negatives included, only
        // sets size 11.
        switch (this.kind) {
            case 0:
                L.p_2 $composer = (L.p_2) p1;
                // The text is left out only when the low two bits of the int flag equal 2 and C()
                // returns true. For example, a flag of 6 gives 6 & 3 = 2, so Q() runs instead of
                // I.e1_2.b.
                if ((((Number) p2).intValue() & 3) == 2 && $composer.C()) {
                    $composer.Q();
                } else {
                    I.e1_2.b(this.text, null, 0L, 0L, null, K0.z_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            case 1:
                L.p_2 $composer2 = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer2.C()) {
                    $composer2.Q();
                } else {
                    I.e1_2.b(
                            this.text + "  ›",
                            androidx.compose.foundation.layout.c_2.p(X.n_2.a, 220, 0.0f, 2),
                            AppColors.textMuted,
                            G.a.p(15),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            default:
                L.p_2 $composer3 = (L.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer3.C()) {
                    $composer3.Q();
                } else {
                    I.e1_2.b(this.text, null, 0L, G.a.p(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
        }
    }
}
