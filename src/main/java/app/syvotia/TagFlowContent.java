/*
 * Emits one colour swatch row per tag inside a flow row, pairing each tag with the palette at the
 * same position in FilterUtils.PALETTES. A row is selected when Q1.a.A(fraction) equals its index.
 * Its click action, a ParamChoiceAction bound to the view model, columns and index, is kept in the
 * composer and rebuilt only when one of those three changes.
 */
package app.syvotia;

import app.audio.FilterUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class TagFlowContent implements N1.f_2 {
    public final List tags;
    public final float fraction;
    public final FlipbookEditor viewModel;
    public final int columns;

    public TagFlowContent(List tags, float fraction, FlipbookEditor viewModel, int columns) {
        this.tags = tags;
        this.fraction = fraction;
        this.viewModel = viewModel;
        this.columns = columns;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        s.P_2 $this$FlowRow = (s.P_2) obj;
        L.p_2 $composer = (L.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        // Rendering is skipped only when the masked flags equal 16 and $composer.C() is true.
        if (($changed & 17) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            Iterator iterator = this.tags.iterator();
            int itemIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = itemIndex + 1;
                // itemIndex becomes negative only if the counter wraps past Integer.MAX_VALUE;
                // that path calls B1.m_2.N() and throws.
                if (itemIndex < 0) {
                    B1.m_2.N();
                    throw null;
                }
                // Each tag must be an A1.h_2 whose d and e fields are strings, and both are passed
                // to Localizer.localize.
                Pair pair = (Pair) item;
                String label = Localizer.localize((String) pair.getFirst(), (String) pair.getSecond());
                int[] palette = (int[]) ArraysKt.getOrNull(FilterUtils.PALETTES, itemIndex);
                boolean selected = Q1.a.A(this.fraction) == itemIndex;
                $composer.W(105505173);
                FlipbookEditor viewModel = this.viewModel;
                boolean invalid = $composer.h(viewModel);
                int columns = this.columns;
                boolean changed = invalid | $composer.d(columns) | $composer.d(itemIndex);
                Object rememberedValue = $composer.L();
                if (changed || rememberedValue == L.l_2.a) {
                    rememberedValue = new ParamChoiceAction(viewModel, columns, itemIndex);
                    $composer.g0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                $composer.p(false);
                ToolPanels.colorSwatchRow(label, palette, selected, onClick, $composer, 0);
                itemIndex = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
