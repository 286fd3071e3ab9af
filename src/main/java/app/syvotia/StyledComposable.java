/*
 * Composable lambdas taking a modifier, the composer and a flags int, with kind choosing the
 * content. Kind 0 shows a stylus readout of the report held in the first state. Any other kind
 * opens a box node around the caller's modifier and hosts a view whose factory handler is built
 * from both states. Both branches first fold the modifier's change status into the flags, skip
 * when nothing changed and the composer allows it, and keep their callback object in a composer
 * slot so it is built once and reused across recompositions.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Content lambdas taking a modifier: the stylus readout, or an Android view in a padded, rounded box. */
public final class StyledComposable implements N1.f_2 {
    /**
     * 0 selects the stylus readout; any other value selects the hosted view.
     */
    public final int kind;
    public final L.c0_2 reportState;
    /**
     * Passed to the reset action in the readout branch and to the view handler in the other
     * branch, not read directly.
     */
    public final L.c0_2 callback;

    public StyledComposable(L.c0_2 mutableState, L.c0_2 mutableState2, int i) {
        this.kind = i;
        this.reportState = mutableState;
        this.callback = mutableState2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                X.q_2 modifier = (X.q_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "m");
                // When bits 1 and 2 (mask 6) hold nothing for the modifier, the composer is asked
                // about it: 4 is set if it reports a difference, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(modifier) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 16; skipping needs exactly 18, the "unchanged" bit 2
                // plus bit 16, and the composer must also allow it. Otherwise the content is
                // emitted.
                if ((intValue & 19) != 18 || !composer.C()) {
                    StylusReport stylusReport = (StylusReport) this.reportState.getValue();
                    composer.W(-1455312427);
                    Object objL = composer.L();
                    // L.l_2.a marks an empty slot, so the reset action is built only on the first
                    // pass and the same instance is read back afterwards.
                    if (objL == L.l_2.a) {
                        objL = new StateResetAction2(16, this.callback);
                        composer.g0(objL);
                    }
                    composer.p(false);
                    // The caller's modifier bits are shifted left 3 into the slot for the second
                    // parameter, and 384 is added to them.
                    TutorialScreensKt.StylusReportPanel(stylusReport, modifier, (kotlin.jvm.functions.Function0) objL, composer, (intValue << 3) & 112 | 384);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                X.q_2 modifier2 = (X.q_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier2, "m");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(modifier2) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer2.C()) {
                    X.q_2 modifierApplyShadow = T0.b_2.y(androidx.compose.foundation.layout.a.g(modifier2, 14), z.e_2.a(12));
                    u0.F layoutResultE = s.o_2.e(X.b_2.d, false);
                    // The composer's compound key is captured before the node starts; it is
                    // written into the node below.
                    int i2 = composer2.P;
                    L.n0_2 compositionContextM = composer2.m();
                    X.q_2 modifierD = X.a.d(composer2, modifierApplyShadow);
                    w0.k_2.c.getClass();
                    w0.i_2 composeFactory = w0.j_2.b;
                    // On the branch where composer2.O is set, the node is created through
                    // composeFactory; otherwise the existing node is used again. Then layout
                    // policy, composition context, key and modifier are set on it.
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(composeFactory);
                    } else {
                        composer2.j0();
                    }
                    L.d_2.U(composer2, w0.j_2.f, layoutResultE);
                    L.d_2.U(composer2, w0.j_2.e, compositionContextM);
                    w0.h_2 composeKey = w0.j_2.g;
                    // The key is written only on the composer2.O branch or when the slot value
                    // differs from i2, so an unchanged key causes no update.
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), i2)) {
                        A.g0_2.q(i2, composer2, i2, composeKey);
                    }
                    L.d_2.U(composer2, w0.j_2.d, modifierD);
                    composer2.W(-770331105);
                    Object L2 = composer2.L();
                    // The handler is built once from both states and remembered, like the reset
                    // action in the other branch.
                    if (L2 == L.l_2.a) {
                        L2 = new TextBubbleHandler(this.reportState, this.callback, 2);
                        composer2.g0(L2);
                    }
                    composer2.p(false);
                    androidx.compose.ui.viewinterop.a.a((kotlin.jvm.functions.Function1) L2, androidx.compose.foundation.layout.c_2.c, null, composer2, 54);
                    // Closes the box node; p(false) earlier closed only the remember group opened
                    // by W.
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
