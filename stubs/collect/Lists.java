/*
 * Stand-in for kotlin.collections.ArraysKt / CollectionsKt under an invented name: iterableOf is
 * asIterable of an array, listOf is listOf(vararg).
 */
package collect;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static Iterable iterableOf(Object[] elements) {
        return ArraysKt.asIterable(elements);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
