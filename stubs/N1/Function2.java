/*
 * Stand-in for kotlin.jvm.functions.Function2 under a partly renamed minified name. Its
 * implementing classes write either invoke(a, b) or the minified h(a, b); each of the two hands on
 * to the other, so a class that writes one of them is a real Function2.
 */
package N1;

public interface Function2 extends kotlin.jvm.functions.Function2 {
    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }

    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
