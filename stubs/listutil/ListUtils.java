/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: last and first (throw on
 * an empty list), firstItem (firstOrNull), copyOf (toMutableList, a new ArrayList), toList, concat
 * (plus) and sortedCopy (sorted).
 */
package listutil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstItem(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static ArrayList copyOf(Collection list) {
        return (ArrayList) CollectionsKt.toMutableList(list);
    }

    public static List toList(Iterable list) {
        return CollectionsKt.toList(list);
    }

    public static List concat(Iterable list, Iterable elements) {
        return CollectionsKt.plus(list, elements);
    }

    public static List sortedCopy(Iterable list) {
        return CollectionsKt.sorted(list);
    }
}
