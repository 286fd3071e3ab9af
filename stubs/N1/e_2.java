/*
 * Stand-in for kotlin.jvm.functions.Function2 under its minified name, whose method is h(a, b):
 * implementing classes write h, and invoke hands on to it, so each of them is a real Function2
 * (suspend lambdas included; the type arguments are Object so that a subclass of the real
 * SuspendLambda, a Function<Object>, can implement it). Code that holds, casts or calls a function
 * uses kotlin.jvm.functions.Function2 and invoke.
 */
package N1;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
