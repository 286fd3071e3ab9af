/*
 * Stands in for an R8 lambda class of a lazy grid (minified p.J_2): the key of item index, the
 * key function it holds applied to the index'th element of its list.
 */
package p;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class J_2 implements Function1<Object, Object> {

    private final Object keyOf;
    private final int id;
    private final List list;

    public J_2(Object keyOf, int id, List list) {
        this.keyOf = keyOf;
        this.id = id;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return ((Function1) keyOf).invoke(list.get(((Number) index).intValue()));
    }
}
