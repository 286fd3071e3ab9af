/*
 * Redraws the icon button by passing the captured values back to T0.b_2.l together with the
 * current composer.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Recomposition callback that draws the icon button again with its captured arguments. */
public final class ButtonBarContent implements N1.e_2 {
    public final Function0 onAction;
    public final k0.f_2 icon;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public ButtonBarContent(Function0 onAction, k0.f_2 icon, String text, boolean enabled, Function0 onClick, int flags, int extraFlags) {
        this.onAction = onAction;
        this.icon = icon;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on in flags before L.d_2.X, as in ThicknessSliderContent;
        // extraFlags is passed through unchanged.
        int changed = L.d_2.X(this.flags | 1);
        app.util.AppUtils.BookMenuItem(this.onAction, this.icon, this.text, this.enabled, this.onClick, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
