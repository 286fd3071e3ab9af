/*
 * Keeps every argument of one ButtonRow.exportRow call so the call can be replayed later through h
 * with a composer. h ignores the changed value it is given and rebuilds the changed flags from the
 * stored flags. modifierFlags is passed on unchanged, and h returns the unit value.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExportRowComposable implements N1.e_2 {
    public final String title;
    public final String subtitle;
    public final String tooltip;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String iconName;
    public final boolean enabled;
    public final Function2 content;
    /**
     * Caller's changed mask, which h ORs with 1 before passing it through L.d_2.X; for example, 4
     * becomes 5 and 5 stays 5.
     */
    public final int flags;
    public final int modifierFlags;

    public ExportRowComposable(String title, String subtitle, String tooltip, Function0 onPrimaryClick, Function0 onSecondaryClick, String iconName, boolean enabled, Function2 content, int flags, int modifierFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.tooltip = tooltip;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.iconName = iconName;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = L.d_2.X(this.flags | 1);
        int i = this.modifierFlags;
        ButtonRow.dialog(this.title, this.subtitle, this.tooltip, this.onPrimaryClick, this.onSecondaryClick, this.iconName, this.enabled, this.content, composer, updateChangedFlags, i);
        return A1.o_2.a;
    }
}
