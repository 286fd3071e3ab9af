/*
 * Stores the arguments of one labeled slider. When invoked with a composer, it passes them to
 * Holder.labeledSlider in the order they were given, followed by the composer, the flags and the
 * index.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;

public final class LabelContent implements N1.e_2 {
    public final String text ;
    public final float fontSize;
    public final String contentDescription;
    public final ClosedFloatingPointRange typography;
    public final Function1 sink;
    public final Function0 onClick;
    public final int $$changed;
    public final int index;
    public LabelContent(String text, float fontSize, String contentDescription,
                        ClosedFloatingPointRange typography, Function1 sink, Function0 onClick, int changed, int index) {
        this.fontSize = fontSize;
        this.text = text;
        this.contentDescription = contentDescription;
        this.typography = typography;
        this.sink = sink;
        this.onClick = onClick;
        this.$$changed = changed;

        this.index =index;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // Only the stored flags reach the slider, with their lowest bit set, e.g. 2 becomes 3; the
        // second argument of h plays no part.
        int $changed = L.d_2.X($$changed | 1);
        String text = this.text;
        ClosedFloatingPointRange typography = this.typography;
        Function0 onClick = this.onClick;
        int  i = this.index;
        ButtonRow.sliderRow(
                text,
                fontSize,
                contentDescription,
                typography,
                sink
                ,onClick
                , composer, $changed, i);
        return Unit.INSTANCE;
    }
}
