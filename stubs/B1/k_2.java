/*
 * Stand-in for kotlin.collections.ArraysKt under a minified name: K clears a range of an object
 * array (fill with null), Q is asList, D is toList, N is getOrNull and P is sortWith.
 */
package B1;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static void K(Object[] array, int fromIndex, int toIndex) {
        ArraysKt.fill(array, null, fromIndex, toIndex);
    }

    public static List Q(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List D(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Object N(Object[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    public static void P(Object[] array, Comparator comparator) {
        ArraysKt.sortWith(array, comparator);
    }
}
