/*
 * Binds either a BrushPanel.HueSaturationPicker call (first constructor, id 0) or a
 * ButtonRow.buttonRow call (second constructor, id 1) into a Function2 that takes a composer and
 * an Integer. The shared fields hold different types depending on the constructor, so each branch
 * casts them back.
 */
package app.syvotia;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposeContent implements Function2 {
    public final Object $action;
    public final Modifier $modifier;
    public final Object $onPick;
    public final int $r8$classId;
    public final int $$changed;
    public final int $$default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                // The picker ORs bit 0 into $$default, while the row ORs it into $$changed and
                // passes $$default unchanged; the two stored ints mean different things under the
                // two constructors.
                int pickerFlags = L.d_2.X(this.$$default | 1);
                Function0 function0 = (Function0) this.$action;
                BrushPanel.HueSaturationPicker(this.$$changed, (Function1) this.$onPick, function0, this.$modifier, composer, pickerFlags);
                return Unit.INSTANCE;
            default:
                int rowFlags = L.d_2.X(this.$$changed | 1);
                ButtonRow.sectionTitle((String) this.$onPick, this.$modifier, (String) this.$action, composer, rowFlags, this.$$default);
                return Unit.INSTANCE;
        }
    }

    public ComposeContent(int i, Function1 onPick, Function0 function0, Modifier modifier, int i2) {
        this.$r8$classId = 0;
        this.$$changed = i;
        this.$onPick = onPick;
        this.$action = function0;
        this.$modifier = modifier;
        this.$$default = i2;
    }

    /**
     * $onPick holds the first string and $action the second.
     */
    public ComposeContent(String str, Modifier modifier, String str2, int i, int i2) {
        this.$r8$classId = 1;
        this.$onPick = str;
        this.$modifier = modifier;
        this.$action = str2;
        this.$$changed = i;
        this.$$default = i2;
    }
}
