/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: getOrNull, index first as
 * the callers pass it.
 */
package support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** getOrNull(list, index). */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
