/*
 * Stands in for the pointer-input block of an image that can be pressed (an R8 suspend lambda
 * under a minified name); the press itself is handled by the clickable image, so the block ends
 * at once.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Object, Object, Object> {
    public final m_2 state;
    public final Object continuation;

    public d_2(m_2 state, Object continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
