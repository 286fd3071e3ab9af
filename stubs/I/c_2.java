/*
 * Stands in for the content of LazySaveableStateHost (an R8 lambda, id 11): composes the host's
 * content with the saveable-state holder.
 */
package I;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Object, Object, Object> {
    public final Object holder;
    public final int id;
    public final T.a content;

    public c_2(Object holder, int id, T.a content) {
        this.holder = holder;
        this.id = id;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        L.p_2 c = (L.p_2) composer;
        if (((Integer) changed & 3) == 2 && c.C()) {
            c.Q();
        } else {
            content.g(holder, c, 0);
        }
        return Unit.INSTANCE;
    }
}
