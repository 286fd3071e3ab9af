/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: toList, toSet (keeping the
 * iteration order) and contains.
 */
package common;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Iterable list) {
        return CollectionsKt.toList(list);
    }

    public static Set toSet(Iterable list) {
        return CollectionsKt.toSet(list);
    }

    public static boolean contains(Iterable list, Object element) {
        return CollectionsKt.contains(list, element);
    }
}
