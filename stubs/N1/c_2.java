/*
 * Stand-in for kotlin.jvm.functions.Function1 under its minified name, whose method is i(x):
 * implementing classes write i, and invoke hands on to it, so each of them is a real Function1.
 * Code that holds, casts or calls a function uses kotlin.jvm.functions.Function1 and invoke.
 */
package N1;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
