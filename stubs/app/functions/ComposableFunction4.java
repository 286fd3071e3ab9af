/*
 * Stand-in for kotlin.jvm.functions.Function4 (a composable item lambda) under an invented name.
 * Implementing classes write invoke with a Comparable second argument (the item index); the
 * library's invoke hands on to it.
 */
package app.functions;

public interface ComposableFunction4 extends kotlin.jvm.functions.Function4 {
    Object invoke(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, (Comparable) p2, p3, p4);
    }
}
