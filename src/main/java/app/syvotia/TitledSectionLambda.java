/*
 * Stores the arguments of one ToolPanels.labeledSlider call and replays them from h with the
 * composer passed in there. The flags are derived from changed with bit 0 forced on through
 * L.d_2.X, and the second h argument only has to be an Integer.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.Unit;

public final class TitledSectionLambda implements N1.e_2 {
    public final String title;
    public final float elevation;
    public final ClosedFloatingPointRange shape;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changed;

    public TitledSectionLambda(String title, float elevation, ClosedFloatingPointRange shape, Function1 onChange, Function0 onClick, int changed) {
        this.title = title;
        this.elevation = elevation;
        this.shape = shape;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).intValue();
        int flags = L.d_2.X(this.changed | 1);
        ToolPanels.labeledSlider(this.title, this.elevation, this.shape,
            this.onChange, this.onClick, composer,
            flags);
        return Unit.INSTANCE;
    }
}
