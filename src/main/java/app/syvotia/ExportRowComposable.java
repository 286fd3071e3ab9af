/*
 * Keeps every argument of one ButtonRow.dialog call so the call can be replayed later through h
 * with a composer. h ignores the changed value it is given and rebuilds the changed flags from the
 * stored flags. defaults is passed on unchanged, and h returns the unit value.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ExportRowComposable implements N1.e_2 {
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String dismissLabel;
    public final boolean destructive;
    public final Function2 content;
    /**
     * Caller's changed mask, which h ORs with 1 before passing it through L.d_2.X; for example, 4
     * becomes 5 and 5 stays 5.
     */
    public final int flags;
    public final int defaults;

    public ExportRowComposable(String title, String text, String confirmLabel, Function0 onConfirm, Function0 onDismiss, String dismissLabel, boolean destructive, Function2 content, int flags, int defaults) {
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissLabel = dismissLabel;
        this.destructive = destructive;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = L.d_2.X(this.flags | 1);
        ButtonRow.dialog(this.title, this.text, this.confirmLabel, this.onConfirm, this.onDismiss, this.dismissLabel, this.destructive, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
