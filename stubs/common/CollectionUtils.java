/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: collectionSizeOrDefault
 * (iterable, 10).
 */
package common;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }
}
