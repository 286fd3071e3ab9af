/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: first (throws on an empty
 * list) and toSet (a set keeping the iteration order).
 */
package app.collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Set toSet(Iterable list) {
        return CollectionsKt.toSet(list);
    }
}
