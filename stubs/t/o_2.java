/*
 * Stands in for the LazyListScope defaults (minified t.o_2): g is the default content type
 * function, which gives every item no type.
 */
package t;

import kotlin.jvm.functions.Function1;

public final class o_2 {

    public static final Function1<Object, Object> g = index -> null;

    private o_2() {
    }
}
