/*
 * Immutable value describing one menu entry: a label and action that are both checked at
 * construction, an optional hint and lot, and a keepsFilter flag. Equality and hashing cover all
 * five fields, so two entries are equal only when their actions are equal as well.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEntry {
    public final Function0 action;
    public final boolean keepsFilter;
    public final String label;
    public final String hint;
    public final Integer lot;

    public MenuEntry(String label, String hint, Integer lot, boolean keepsFilter, Function0 action) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(action, "action");
        this.label = label;
        this.hint = hint;
        this.lot = lot;
        this.keepsFilter = keepsFilter;
        this.action = action;
    }

    // Bits 2 and 8 of defaults request the default values of hint and keepsFilter.
    public MenuEntry(String label, String hint, boolean keepsFilter, Function0 action,
                     int defaults) {
        // This constructor always leaves lot null. For example, defaults 10 sets both bits 2 and
        // 8, giving a null hint and keepsFilter false whatever values were passed.
        this(label, (defaults & 2) != 0 ? null : hint, null, (defaults & 8) != 0 ? false : keepsFilter, action);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuEntry)) {
            return false;
        }
        MenuEntry menuEntry = (MenuEntry) obj;
        return Intrinsics.areEqual(this.label, menuEntry.label) &&
            Intrinsics.areEqual(this.hint, menuEntry.hint) &&
            Intrinsics.areEqual(this.lot, menuEntry.lot) &&
            this.keepsFilter == menuEntry.keepsFilter &&
            Intrinsics.areEqual(this.action, menuEntry.action);
    }

    @Override
    public final int hashCode() {
        int labelHash = this.label.hashCode() * 31;
        String hint = this.hint;
        // The hash folds the fields in the order label, hint, lot, multiplying by 31 between steps
        // and using 0 for a null hint or lot. The keepsFilter step goes through A.g0_2.e, and the
        // action's hash is added last.
        int hintHash = (labelHash + (hint == null ? 0 : hint.hashCode())) * 31;
        Integer lot = this.lot;
        return this.action.hashCode() +
            A.g0_2.e((hintHash + (lot != null ? lot.hashCode() : 0)) * 31,
                31, this.keepsFilter);
    }

    @Override
    public final String toString() {
        return "MenuEntry(label=" + this.label + ", hint=" + this.hint +
            ", lot=" + this.lot + ", keepsFilter=" + this.keepsFilter +
            ", action=" + this.action + ')';
    }
}
