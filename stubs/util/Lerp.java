/*
 * Stands in for outlines of A.g0_2 under a readable (mis)name: nextGroup (close a group, open the
 * next, read its slot), setCompositeKeyHash (the node's key-hash write) and the label builders
 * concat, wrapNumber and keyOf.
 */
package util;

import androidx.compose.runtime.Composer;

public final class Lerp {

    private Lerp() {
    }

    public static Object nextGroup(Composer composer, boolean isNode, int key) {
        return A.g0_2.f(composer, isNode, key);
    }

    public static void setCompositeKeyHash(int value, Composer composer, int value2, kotlin.jvm.functions.Function2 setter) {
        A.g0_2.q(value, composer, value2, setter);
    }

    public static String concat(String first, String second, String third) {
        return A.g0_2.j(first, second, third);
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return A.g0_2.h(number, prefix, suffix);
    }

    public static String keyOf(String prefix, int number) {
        return A.g0_2.i(prefix, number);
    }
}
