/*
 * Measures the first child inside a padding on every side and reports a layout of the full
 * incoming size, leaving the child's placement to AnchoredPopupPosition.
 */
package app.syvotia;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class GridMeasurePolicy implements measure.LayoutResult {
    public final int padding;
    public final d0.d_2 alignment;
    public final int spacing;

    public GridMeasurePolicy(int padding, d0.d_2 alignment, int spacing) {
        this.padding = padding;
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final u0.G_2 h(u0.H_2 measureScope, List measurables, long constraints) {
        int localConstraints = R0.a.h(constraints);
        int popupHeight = R0.a.g(constraints);
        u0.E_2 first = (u0.E_2) CollectionsKt.first(measurables);
        int doublePadding = this.padding * 2;
        // The child is measured inside the padding on both sides.
        int innerWidth = localConstraints - doublePadding;
        int innerHeight = popupHeight - doublePadding;
        // Negative inner sizes are clamped to 0, so with padding 16 and an incoming size of 20, 20
        // - 32 = -12 becomes 0.
        u0.O_2 placeableMeasure = first.b(G.c_2.b(innerWidth < 0 ? 0 : innerWidth, innerHeight >= 0 ? innerHeight : 0, 5));
        int popupWidth = this.spacing;
        int horizontal = this.padding;
        // popupWidth carries this.spacing and horizontal carries this.padding into
        // AnchoredPopupPosition.
        return measureScope.S(localConstraints, popupHeight, MapsKt.emptyMap(), new AnchoredPopupPosition(this.alignment, localConstraints, placeableMeasure, popupHeight, popupWidth, horizontal));
    }
}
