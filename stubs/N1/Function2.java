/*
 * Stand-in for kotlin.jvm.functions.Function2 under a partly renamed minified name. Its
 * implementing classes write either invoke(a, b) or the minified h(a, b); each of the two hands on
 * to the other, so a class that writes one of them is a real Function2.
 * The type arguments are Object so that a subclass of the real SuspendLambda (a
 * Function<Object>) can implement it.
 */
package N1;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }

    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
