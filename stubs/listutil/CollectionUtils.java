/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: sizeHint is
 * collectionSizeOrDefault(iterable, 10).
 */
package listutil;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeHint(Iterable list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }
}
