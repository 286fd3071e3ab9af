/*
 * Stands in for the lazy list's measure policy (LazyListMeasurePolicy) under its minified name:
 * the list's state, direction, padding, arrangement and alignment. The stand-in measures a lazy
 * layout as its host lays out the composed items (u0.F, a LazyColumn or LazyRow layout); the
 * lazy-layout measure entry itself (a LazyLayoutMeasureScope) does not exist in it.
 */
package t;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2<Object, Object, Object>, u0.F {
    public final Object state;
    public final boolean isVertical;
    public final Object contentPadding;
    public final boolean reverseLayout;
    public final Object itemProvider;
    public final Object verticalArrangement;
    public final Object horizontalArrangement;
    public final boolean stickyHeaders;
    public final int beyondBoundsItemCount;
    public final Object coroutineScope;
    public final Object graphicsContext;
    public final Object horizontalAlignment;
    public final Object verticalAlignment;
    private final composeview.LayoutPolicy layout;

    public n_2(Object state, boolean isVertical, Object contentPadding, boolean reverseLayout, Object itemProvider,
            Object verticalArrangement, Object horizontalArrangement, boolean stickyHeaders, int beyondBoundsItemCount,
            Object coroutineScope, Object graphicsContext, Object horizontalAlignment, Object verticalAlignment) {
        this.state = state;
        this.isVertical = isVertical;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.itemProvider = itemProvider;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.stickyHeaders = stickyHeaders;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.coroutineScope = coroutineScope;
        this.graphicsContext = graphicsContext;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layout = isVertical
                ? new composeview.LayoutPolicy("LazyColumn", verticalArrangement, horizontalAlignment)
                : new composeview.LayoutPolicy("LazyRow", horizontalArrangement, verticalAlignment);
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
