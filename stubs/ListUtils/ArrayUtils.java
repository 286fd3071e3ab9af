/*
 * Stand-in for kotlin.collections.ArraysKt under an invented name: toList, a new list holding the
 * array's elements.
 */
package ListUtils;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }
}
