/*
 * The dispose results of the app's DisposableEffects, one class for the kinds R8 grouped; the one
 * the app makes is kind 8 (TipAction kind 1): when a tour target leaves the composition, its rect
 * is dropped from GuidedTour.tipRects, so the tour no longer highlights a place that is gone.
 */
package A;

import androidx.compose.runtime.DisposableEffectResult;

import app.syvotia.GuidedTour;

public final class A_2 implements DisposableEffectResult {
    public final int kind;
    public final Object key;

    public A_2(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public void dispose() {
        if (kind == 8) {
            GuidedTour.tipRects.remove(key);
        }
    }
}
