/*
 * Stand-in for kotlin.jvm.functions.Function0 under a partly renamed minified name. Its
 * implementing classes write either invoke() or the minified a(); each of the two hands on to the
 * other, so a class that writes one of them is a real Function0.
 */
package N1;

public interface Function0 extends kotlin.jvm.functions.Function0 {
    @Override
    default Object invoke() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
