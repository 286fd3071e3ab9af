/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: listOf(vararg), a
 * read-only list of the elements.
 */
package ListUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections {
    private Collections() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
