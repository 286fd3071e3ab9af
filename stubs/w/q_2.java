/*
 * Stands in for the pager's scroll semantics (an R8 lambda under this minified name): on a real
 * semantics receiver it adds the page-up/down (or left/right) actions that scroll the pager by a
 * page. The stand-in's semantics receiver keeps no actions, so nothing is added.
 */
package w;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<Object, Object> {
    public final boolean isVertical;
    public final d_2 state;
    public final Object coroutineScope;

    public q_2(boolean isVertical, d_2 state, Object coroutineScope) {
        this.isVertical = isVertical;
        this.state = state;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
