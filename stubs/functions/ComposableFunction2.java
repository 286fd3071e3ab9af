/*
 * Stand-in for kotlin.jvm.functions.Function2 (a composable lambda: composer and change flags)
 * under an invented name. Implementing classes write either invoke(a, b) or drawButton(a, b); each
 * of the two hands on to the other, so a class that writes one of them is a real Function2.
 * The type arguments are Object so that a subclass of the real SuspendLambda (a
 * Function<Object>) can implement it.
 */
package functions;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction2 extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2) {
        return drawButton(p1, p2);
    }

    default Object drawButton(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
