/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: getOrNull (index first,
 * as the callers pass it), firstOrNull, plus (the ArrayList the library builds) and joinToString
 * with the defaults R8 kept (mask bit 1 separator, 2 prefix, 4 postfix, 32 transform).
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    /** getOrNull(list, index). */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static ArrayList plus(Iterable list, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(list, elements);
    }

    public static String joinToString(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(list, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
