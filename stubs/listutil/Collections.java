/*
 * Stand-in for kotlin.collections.CollectionsKt / ArraysKt under an invented name:
 * throwIndexOverflow, asList (a list view of the array), indices (the real IntRange 0..size-1) and
 * listOf one element.
 */
package listutil;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class Collections {
    private Collections() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static IntRange indices(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
