/*
 * The update banner of the gallery: when the update check found a newer version and the user has
 * not put it off, a card says which version is there, with Install (the download goes through the
 * browser, see UpdateManager.callback) and Later (hides the banner until the next check).
 */
package app.syvotia;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.book.Release;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables; never instantiated.
 */
public abstract class ToggleRow {

    /**
     * Whether the banner shows comes from three UpdateManager states read on each run, so the only
     * parameter besides the composer is changed. When changed is 0 and C() holds, only Q runs.
     */
    public static final void updateBanner(int changed, androidx.compose.runtime.Composer composer) {
        L.p_2 $composer = L.p_2.of(composer);
        $composer.Y(-1356437014);
        if (changed == 0 && $composer.C()) {
            $composer.Q();
        } else {
            Release release = (Release) UpdateManager.latestInfo.getValue();
            // All three conditions must hold: status AVAILABLE, a non-null latestInfo, and
            // dismissed false. Because && stops early, dismissed is unboxed only after the first
            // two pass, and at that point it must hold a Boolean.
            boolean shown = UpdateManager.status.getValue() == UpdateState.AVAILABLE && release != null
                    && !((Boolean) UpdateManager.dismissed.getValue()).booleanValue();
            if (!shown) {
                // The hidden path stores its own ComposableRenderer, kind 7, before returning,
                // because the return skips the kind 8 one at the end of the method.
                L.r0_2 scope = $composer.u();
                if (scope != null) {
                    scope.d = new ComposableRenderer(changed, 7);
                }
                return;
            }
            // The context is read before the card is built so that the Install handler below can
            // capture it.
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            z.d_2 shape = z.e_2.a(14);
            X.n_2 fill = X.n_2.a;
            // Fill and outline use the same 14 rounding. The outline is 1 wide in the accent
            // colour over AppColors.surface, with 12 of padding inside.
            X.q_2 cardModifier = androidx.compose.foundation.layout.a.g(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(
                    androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c_2.d(fill, 1.0F), 14, 6), shape),
                    AppColors.surface, shape), 1, AppColors.accent, shape), 12);
            // The icon, the message and both buttons sit in one row, 10 apart.
            s.d0_2 policy = s.c0_2.b(s.j_2.g(10), X.b_2.n, $composer, 54);
            int hash = $composer.P;
            L.n0_2 locals = $composer.m();
            X.q_2 materialized = X.a.d($composer, cardModifier);
            w0.i_2 factory = w0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.l(factory);
            } else {
                $composer.j0();
            }
            L.d_2.U($composer, w0.j_2.f, policy);
            L.d_2.U($composer, w0.j_2.e, locals);
            w0.h_2 setHash = w0.j_2.g;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(hash))) {
                A.g0_2.q(hash, $composer, hash, setHash);
            }
            L.d_2.U($composer, w0.j_2.d, materialized);
            I.L_2.a(G.a.r(), null, androidx.compose.foundation.layout.c_2.k(fill, 22), AppColors.accent, $composer, 432, 0);
            // The version number goes into both the English and the French sentence, so version
            // 2.1 reads "Version 2.1 is available".
            I.e1_2.b(Localizer.localize("Version " + release.version + " is available", "La version " + release.version + " est disponible"),
                    s.e0_2.a(), AppColors.text, G.a.p(14), null, K0.z_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    199680, 0, 131024);
            $composer.W(-1207398622);
            // contextChanged is computed here but only Install below uses it; Later ignores it.
            boolean contextChanged = $composer.h(context);
            Object later = $composer.L();
            // ResetAction(2) captures nothing from this composition, so it is built only when L()
            // returns the empty marker and is kept from then on.
            if (later == L.l_2.a) {
                later = new ResetAction(2);
                $composer.g0(later);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Later", "Plus tard"), null, false, (Function0) later, null, $composer, 432);
            $composer.W(-1207395129);
            Object install = $composer.L();
            // Install is rebuilt when the context changes, because ActionHandler holds the context
            // it was made with.
            if (contextChanged || install == L.l_2.a) {
                install = new ActionHandler(context);
                $composer.g0(install);
            }
            $composer.p(false);
            ButtonRow.actionButton(Localizer.localize("Install", "Installer"), null, true, (Function0) install, null, $composer, 432);
            // p(true) pairs with the a0 call that opened the card's row.
            $composer.p(true);
        }
        // Reached on the shown path and on the skipped path. It stores ComposableRenderer kind 8
        // with the incoming changed, not a derived value.
        L.r0_2 scope = $composer.u();
        if (scope != null) {
            scope.d = new ComposableRenderer(changed, 8);
        }
    }
}
