/*
 * Restart callback for BrushPanel.PaddedSurface. It keeps the call's arguments, and when invoked
 * with a composer it calls PaddedSurface again with the same values.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrawingCallback implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final int count;
    public final Function0 onDone;
    public final int radius;
    public final int offset;

    public DrawingCallback(int mode, boolean enabled, int count, Function0 onDone, int radius, int offset) {
        this.mode = mode;
        this.enabled = enabled;
        this.count = count;
        this.onDone = onDone;
        this.radius = radius;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        ((Integer) p2).getClass();
        // The stored value has its lowest bit forced on and is passed through L.d_2.X to become
        // the changed flags.
        int changed = L.d_2.X(this.radius | 1);
        Function0 function0 = this.onDone;
        int i = this.offset;
        BrushPanel.PaddedSurface(this.mode, this.enabled, this.count, function0, composer, changed, i);
        return Unit.INSTANCE;
    }
}
