/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: plusAll and plusElement
 * are plus (the ArrayLists the library builds), first throws on an empty list, drop takes the
 * count first, as the callers pass it.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOperations {
    private ListOperations() {
    }

    public static ArrayList plusAll(Iterable list, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(list, elements);
    }

    public static ArrayList plusElement(Iterable list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** drop(list, n). */
    public static List drop(int n, Iterable list) {
        return CollectionsKt.drop(list, n);
    }
}
