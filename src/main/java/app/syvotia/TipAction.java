/*
 * Callback bound to one target tag, where kind picks one of three behaviours; the third feeds the
 * rects that GuidedTour.visibleSteps checks.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambdas tied to a target tag: sets it on the semantics, builds the
 * dispose result, or records the target's rect in the tour's map.
 */
public final class TipAction implements N1.c_2 {
    public final String tag;
    public final int kind;

    public TipAction(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object i(Object p0) {
        switch (this.kind) {
            case 0:
                D0.s_2.d((D0.i_2) p0, this.tag);
                return Unit.INSTANCE;
            case 1:
                return new A.A_2(8, this.tag);
            default:
                u0.p_2 coordinates = (u0.p_2) p0;
                d0.d_2 rect = u0.U_2.g(coordinates).y(coordinates, true);
                V.x_2 map = GuidedTour.tipRects;
                String str = this.tag;
                // The map is written only when Intrinsics.areEqual returns false for the stored
                // value and the new rect, so an unchanged position causes no put.
                if (!Intrinsics.areEqual(map.get(str), rect)) {
                    map.put(str, rect);
                }
                return Unit.INSTANCE;
        }
    }
}
