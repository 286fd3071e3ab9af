/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: collectionSize and
 * collectionSizeOrDefault are collectionSizeOrDefault(iterable, 10).
 */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSize(Iterable list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }

    public static int collectionSizeOrDefault(Iterable list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }
}
