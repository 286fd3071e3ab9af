/*
 * Stand-in for kotlin.jvm.functions.Function3 (a composable lambda with a scope, composer and
 * change flags) under an invented name. Implementing classes write either invoke(a, b, c) or
 * drawMenu(a, b, c); each of the two hands on to the other, so a class that writes one of them is a
 * real Function3.
 */
package functions;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return drawMenu(p1, p2, p3);
    }

    default Object drawMenu(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
