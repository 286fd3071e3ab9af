/*
 * Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsKt) under an invented name:
 * addAll with the source first and the destination second, as the callers pass them.
 */
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MutableLists {
    private MutableLists() {
    }

    /** addAll(dest, src). */
    public static boolean addAll(Iterable elements, Collection dest) {
        return CollectionsKt.addAll(dest, elements);
    }
}
