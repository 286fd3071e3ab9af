/*
 * Stand-in for kotlin.collections.CollectionsKt (the IterablesKt part) under a minified name: Q is
 * collectionSizeOrDefault(iterable, 10), the capacity the library gives a mapped list.
 */
package B1;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int Q(Iterable list) {
        return CollectionsKt.collectionSizeOrDefault(list, 10);
    }
}
