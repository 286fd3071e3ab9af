/*
 * Stand-in for kotlin.jvm.functions.Function1 under a partly renamed minified name. Its
 * implementing classes write either invoke(x) or the minified i(x); each of the two hands on to
 * the other, so a class that writes one of them is a real Function1.
 */
package N1;

public interface Function1 extends kotlin.jvm.functions.Function1 {
    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    default Object i(Object p1) {
        return invoke(p1);
    }
}
