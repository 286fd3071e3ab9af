/*
 * Two composable bodies for the activity, chosen by kind. Kind 0 draws AppRoot for the
 * activity. Any other kind wraps a kind 0 instance through f_2.b and passes it to
 * showThemedContent, so the actions panel is shown inside the themed content.
 */
package app.export;

import L.p_2;

import app.syvotia.BrushPanel;

import app.util.AppUtils;

import com.brararex.syvotia.MainActivity;

import N1.e_2;

import T.f_2;
import kotlin.Unit;


public final class ActivityContentComposable implements e_2 {
    public final int kind;

    public final MainActivity activity;

    public ActivityContentComposable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the low two bits of the flags equal 2 (6 & 3 = 2, for example) and
                // composer.C() is true, composer.Q() is called and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    AppUtils.AppRoot(this.activity, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    BrushPanel.showThemedContent(f_2.b(-393519857, new ActivityContentComposable(this.activity, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
