/*
 * Stand-in for kotlin.jvm.functions.Function1 (a callback that takes one value) under an invented
 * name. Implementing classes write either invoke(x) or onValueChanged(x); each of the two hands on
 * to the other, so a class that writes one of them is a real Function1. Code that holds, casts or
 * calls a callback uses kotlin.jvm.functions.Function1.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface ByteSink extends Function1 {
    @Override
    default Object invoke(Object p1) {
        return onValueChanged(p1);
    }

    default Object onValueChanged(Object p1) {
        return invoke(p1);
    }
}
