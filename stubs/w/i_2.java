/*
 * Stands in for the pager's pointer-input block (an R8 suspend lambda under this minified name):
 * on a real pager a press stops the page animation in flight. The stand-in's pager does not
 * animate between pages, so the block has nothing to wait for and ends at once.
 */
package w;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2<Object, Object, Object> {
    public final d_2 state;
    public final Object continuation;

    public i_2(d_2 state, Object continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
