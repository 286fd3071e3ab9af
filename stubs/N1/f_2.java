/*
 * Stand-in for kotlin.jvm.functions.Function3 under its minified name, whose method is g(a, b, c):
 * implementing classes write g, and invoke hands on to it, so each of them is a real Function3.
 */
package N1;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
