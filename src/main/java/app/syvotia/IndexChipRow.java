/*
 * Fills a flow-row scope with one chip per integer in items and marks the chip equal to selected.
 * Each chip's click is a SelectIndexAction of kind 5 that reports its value to onSelect. That
 * action is remembered per chip and rebuilt only when onSelect or the value changes.
 */
package app.syvotia;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IndexChipRow implements N1.f_2 {
    public final List items;
    public final int selected;
    public final Function1 onSelect;

    public IndexChipRow(List items, int selected, Function1 onSelect) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object scopeObj, Object composerObj, Object changedObj) {
        s.P_2 flowRow = (s.P_2) scopeObj;
        L.p_2 composer = (L.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
        // When bit 0x10 is set, bit 0x01 is clear and composer.C() returns true, the pass is
        // skipped with only composer.Q(). For example, changed 16 may skip, but 17 never does.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                // Every element of items must be a Number; any other element throws
                // ClassCastException here.
                int intValue = ((Number) it.next()).intValue();
                boolean isSelected = intValue == this.selected;
                composer.W(134560242);
                Function1 onSelect = this.onSelect;
                boolean changed2 = composer.f(onSelect) |
                    composer.d(intValue);
                Object rememberedValue = composer.L();
                if (changed2 || rememberedValue == L.l_2.a) {
                    rememberedValue = new SelectIndexAction(intValue, 5, onSelect);
                    composer.g0(rememberedValue);
                }
                Function0 selectAction = (Function0) rememberedValue;
                composer.p(false);
                BrushPanel.PaddedSurface(intValue, isSelected, 26, selectAction, composer, 384, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
