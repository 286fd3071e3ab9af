/*
 * Stands in for the lazy grid's measure policy under its minified name: the grid's state,
 * padding, cells and arrangements. The stand-in measures a lazy layout as its host lays out the
 * composed items (u0.F, a LazyVerticalGrid layout); the lazy-layout measure entry itself (a
 * LazyLayoutMeasureScope) does not exist in it.
 */
package u;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class m_2 implements Function2<Object, Object, Object>, u0.F {
    public final Object state;
    public final Object contentPadding;
    public final boolean reverseLayout;
    public final Object itemProvider;
    public final c_2 cells;
    public final Object verticalArrangement;
    public final Object horizontalArrangement;
    public final Object coroutineScope;
    public final Object graphicsContext;
    private final composeview.LayoutPolicy layout;

    public m_2(Object state, Object contentPadding, boolean reverseLayout, Object itemProvider, c_2 cells,
            Object verticalArrangement, Object horizontalArrangement, Object coroutineScope, Object graphicsContext) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.itemProvider = itemProvider;
        this.cells = cells;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.coroutineScope = coroutineScope;
        this.graphicsContext = graphicsContext;
        this.layout = new composeview.LayoutPolicy("LazyVerticalGrid", verticalArrangement, horizontalArrangement);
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
