/*
 * Restart callback of TutorialScreensKt.HelpButton: draws the help button again with the label,
 * size and click it was given, the caller's changed bits with bit 0 set, and the defaults, so a
 * defaulted label or size is chosen again the same way.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpButtonRestart implements Function2 {
    public final String label;
    public final int size;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public HelpButtonRestart(String label, int size, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        TutorialScreensKt.HelpButton(label, size, onClick, (L.p_2) composerArg, L.d_2.X(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
