/*
 * Stand-in for kotlin.collections.ArraysKt under an invented name: asList, a list view of the
 * array.
 */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayViews {
    private ArrayViews() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
