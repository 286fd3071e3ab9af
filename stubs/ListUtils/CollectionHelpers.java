/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: throwIndexOverflow (an
 * index counter passed Int.MAX_VALUE) and getIndices (the real IntRange 0..size-1).
 */
package ListUtils;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static IntRange getIndices(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }
}
