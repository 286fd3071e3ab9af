/*
 * Stands in for the pager's measure policy under its minified name: the pager's state, padding,
 * spacing, page size and count, alignment and snapping. The stand-in measures a lazy layout as its
 * host lays out the composed items (u0.F, a HorizontalPager layout); the lazy-layout measure entry
 * itself (a LazyLayoutMeasureScope) does not exist in it.
 */
package w;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class v_2 implements Function2<Object, Object, Object>, u0.F {
    public final Object state;
    public final Object contentPadding;
    public final boolean reverseLayout;
    public final float pageSpacing;
    public final k_2 pageSize;
    public final Object itemProvider;
    public final Object pageCount;
    public final Object verticalAlignment;
    public final int beyondViewportPageCount;
    public final q.l_2 snapPosition;
    public final Object coroutineScope;
    private final composeview.LayoutPolicy layout;

    public v_2(Object state, Object contentPadding, boolean reverseLayout, float pageSpacing, k_2 pageSize, Object itemProvider,
            Object pageCount, Object verticalAlignment, int beyondViewportPageCount, q.l_2 snapPosition, Object coroutineScope) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.itemProvider = itemProvider;
        this.pageCount = pageCount;
        this.verticalAlignment = verticalAlignment;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.snapPosition = snapPosition;
        this.coroutineScope = coroutineScope;
        this.layout = new composeview.LayoutPolicy("HorizontalPager", null, verticalAlignment);
    }

    @Override
    public u0.G_2 h(u0.H_2 scope, List measurables, long constraints) {
        return layout.h(scope, measurables, constraints);
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        throw new UnsupportedOperationException("the stand-in measures lazy layouts through u0.F");
    }
}
