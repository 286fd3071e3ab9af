/*
 * Stand-in for kotlin.jvm.functions.Function4 under its minified name, whose method is
 * c(a, b, c, d) with a Comparable second argument (the callers pass an Integer there): implementing
 * classes write c, and invoke hands on to it, so each of them is a real Function4.
 */
package N1;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4 {
    Object c(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return c(p1, (Comparable) p2, p3, p4);
    }
}
