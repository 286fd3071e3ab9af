/*
 * Stands in for outlines of A.g0_2 under a readable (mis)name: nextGroup (close a group, open the
 * next, read its slot) and the label builders concat, wrapNumber and keyOf.
 */
package util;

import androidx.compose.runtime.Composer;

public final class Lerp {

    private Lerp() {
    }

    public static Object nextGroup(Composer composer, boolean isNode, int key) {
        return A.g0_2.f(composer, isNode, key);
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
