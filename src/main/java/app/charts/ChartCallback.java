/*
 * Drag callbacks of the panel headers, chosen by kind. Kind 4 is the onDrag of a header's vertical
 * drag (ChartLoader.kt): each move adds its vertical distance to the drag's running offset, which
 * the drag's end (SyvotiaAction 17) reads to fold, unfold, maximize or restore the panel.
 */
package app.charts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ChartCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final Ref.FloatRef offset;

    public ChartCallback(int kind, Ref.FloatRef offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object change, Object dy) {
        offset.element += ((Number) dy).floatValue();
        return Unit.INSTANCE;
    }
}
