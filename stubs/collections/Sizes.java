/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: sizeOrDefault is
 * collectionSizeOrDefault(iterable, 10).
 */
package collections;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    private Sizes() {
    }

    public static int sizeOrDefault(Iterable list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }
}
