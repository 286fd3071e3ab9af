/*
 * Holds the arguments of one option button or tool button and replays them into the matching
 * composable when invoked with a composer. The two constructors differ only in parameter order and
 * in the kind they fix: the first sets kind 0 for Holder.optionButton, the second kind 1 for
 * ToolPanels.toolButton.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OptionRowContent2 implements N1.e_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $selected;
    public final String $title;
    public final int $kind;
    public final k0.f_2 $icon;
    public final int $index;

    public OptionRowContent2(String title, boolean enabled, Function0 onClick, k0.f_2 icon,
            boolean selected, int changed, int index) {
        // Kind is fixed by the constructor rather than passed in, so callers choose the target
        // composable by which constructor they use.
        this.$kind = 0;
        this.$title = title;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$icon = icon;
        this.$selected = selected;
        this.$$changed = changed;
        this.$index = index;
    }

    public OptionRowContent2(k0.f_2 icon,
            String title, Function0 onClick, boolean enabled, boolean selected, int changed, int index) {
        this.$kind = 1;
        this.$icon = icon;
        this.$title = title;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$$changed = changed;
        this.$index = index;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                // The stored changed flags get their lowest bit set before L.d_2.X, e.g. 4 becomes
                // 5 and 5 stays 5; the default branch does the same.
                int $changed = L.d_2.X($$changed | 1);
                boolean $selected = this.$selected;
                int index = $index;

                ButtonRow.chip($changed,index,composer,$onClick,$title,$icon,$enabled,$selected);

                return Unit.INSTANCE;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = L.d_2.X($$changed | 1);
                k0.f_2 $icon = this.$icon;
                String $title = this.$title;
                boolean $selected = this.$selected;
                int i = this.$index;

                ButtonRow.chip($changed,i,composer,$onClick,$title,$icon,$enabled,$selected);

                return Unit.INSTANCE;
            }

        }
    }
}
