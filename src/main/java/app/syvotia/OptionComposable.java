/*
 * Forwards an icon, a label and a click callback into one of two button composables. Id 0 and any other
 * id both call TutorialScreensKt.RulerIconButton, with the same arguments. The changed value is combined with 1 and passed through L.d_2.X as the last
 * argument; the incoming Integer is not forwarded.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;

public final class OptionComposable implements N1.Function2 {
    public final int actionId;
    public final k0.ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public OptionComposable(k0.ImageVector imageVector, String str, Function0 function0, int i, int i2) {
        this.actionId = i2;
        this.icon = imageVector;
        this.label = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.actionId;
        L.Composer composer = (L.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int iX = L.d_2.X(this.changed | 1);
                TutorialScreensKt.RulerIconButton(this.icon, this.label, this.onClick, composer, iX);
                break;
            default:
                int iX2 = L.d_2.X(this.changed | 1);
                TutorialScreensKt.RulerIconButton(this.icon, this.label, this.onClick, composer, iX2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
