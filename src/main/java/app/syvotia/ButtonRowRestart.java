/*
 * The restart lambdas of the kit composables that have no restart class of their own elsewhere:
 * each constructor fixes the kind and keeps the arguments of one call, and invoke calls that
 * composable again with them, the caller's changed bits with bit 0 set, and the defaults.
 * Kinds: 0 iconButton, 1 actionButton, 2 sectionTitle, 3 radioOption, 4 textInputDialog,
 * 5 field, 6 divider, 7 section, 8 appHeader, 9 switchRow.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRowRestart implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final boolean flag2;
    public final int size;
    public final int iconSize;
    public final int changed;
    public final int defaults;

    /**
     * Every public constructor routes through here and leaves the slots its kind does not use at
     * null, false or 0, so invoke can cast each slot by kind without checking it.
     */
    private ButtonRowRestart(int kind, Object first, Object second, Object third, Object fourth, Object fifth, boolean flag,
            boolean flag2, int size, int iconSize, int changed, int defaults) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.flag2 = flag2;
        this.size = size;
        this.iconSize = iconSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0 is the only kind that fills size and iconSize; selected goes to flag and enabled to
     * flag2.
     */
    public ButtonRowRestart(vector.ImageVector icon, String label, Function0 onClick, boolean selected, boolean enabled, int size,
            int iconSize, int changed, int defaults) {
        this(0, icon, label, onClick, null, null, selected, enabled, size, iconSize, changed, defaults);
    }

    /**
     * onClick sits in the third slot and the modifier in the fourth, the order case 1 reads them
     * back in; defaults is fixed at 0 because actionButton takes no defaults mask.
     */
    public ButtonRowRestart(String label, vector.ImageVector icon, boolean primary, Function0 onClick, X.q_2 modifier, int changed) {
        this(1, label, icon, onClick, modifier, null, primary, false, 0, 0, changed, 0);
    }

    public ButtonRowRestart(String title, X.q_2 modifier, String trailing, int changed, int defaults) {
        this(2, title, modifier, trailing, null, null, false, false, 0, 0, changed, defaults);
    }

    /**
     * The label takes the first slot, onClick the second and the modifier the third; selected is
     * kept in flag.
     */
    public ButtonRowRestart(String label, boolean selected, Function0 onClick, X.q_2 modifier, int changed, int defaults) {
        this(3, label, onClick, modifier, null, null, selected, false, 0, 0, changed, defaults);
    }

    /**
     * Kind 4 is the only kind that fills all five object slots.
     */
    public ButtonRowRestart(String title, String initial, String confirmLabel, Function1 onConfirm, Function0 onDismiss, int changed) {
        this(4, title, initial, confirmLabel, onConfirm, onDismiss, false, false, 0, 0, changed, 0);
    }

    public ButtonRowRestart(String value, Function1 onChange, X.q_2 modifier, int changed) {
        this(5, value, onChange, modifier, null, null, false, false, 0, 0, changed, 0);
    }

    /**
     * A divider keeps no arguments of its own, only its changed and defaults bits.
     */
    public ButtonRowRestart(int changed, int defaults) {
        this(6, null, null, null, null, null, false, false, 0, 0, changed, defaults);
    }

    public ButtonRowRestart(X.q_2 modifier, Function2 content, int changed) {
        this(7, modifier, content, null, null, null, false, false, 0, 0, changed, 0);
    }

    /**
     * The compact flag of the app header is the only value kept for kind 8.
     */
    public ButtonRowRestart(boolean compact, int changed, int defaults) {
        this(8, null, null, null, null, null, compact, false, 0, 0, changed, defaults);
    }

    /**
     * checked goes to flag and onChange to the second slot, so case 9 passes them back in
     * switchRow's own order of label, checked, onChange, hint.
     */
    public ButtonRowRestart(String label, boolean checked, Function1 onChange, String hint, int changed, int defaults) {
        this(9, label, onChange, hint, null, null, checked, false, 0, 0, changed, defaults);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored bits before L.d_2.X gets them; for example, stored bits of 6
        // reach it as 7.
        int flags = L.d_2.X(this.changed | 1);
        // No case is written for kind 8, so the appHeader restart runs through the default branch.
        switch (kind) {
            case 0:
                ButtonRow.iconButton((vector.ImageVector) first, (String) second, (Function0) third, flag, flag2, size, iconSize, composer,
                        flags, defaults);
                break;
            case 1:
                ButtonRow.actionButton((String) first, (vector.ImageVector) second, flag, (Function0) third, (X.q_2) fourth, composer, flags);
                break;
            case 2:
                ButtonRow.sectionTitle((String) first, (X.q_2) second, (String) third, composer, flags, defaults);
                break;
            case 3:
                ButtonRow.radioOption((String) first, flag, (Function0) second, (X.q_2) third, composer, flags, defaults);
                break;
            case 4:
                ButtonRow.textInputDialog((String) first, (String) second, (String) third, (Function1) fourth, (Function0) fifth, composer,
                        flags);
                break;
            case 5:
                ButtonRow.field((String) first, (Function1) second, (X.q_2) third, composer, flags);
                break;
            case 6:
                // divider takes its flags before the composer, unlike the other calls, which take
                // the composer first.
                ButtonRow.divider(flags, composer);
                break;
            case 7:
                ButtonRow.section((X.q_2) first, (Function2) second, composer, flags);
                break;
            case 9:
                ButtonRow.switchRow((String) first, flag, (Function1) second, (String) third, composer, flags, defaults);
                break;
            default:
                // appHeader takes flags, defaults and the composer before the compact flag, so the
                // stored flag is passed last.
                ButtonRow.appHeader(flags, defaults, composer, flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
