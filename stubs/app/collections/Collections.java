/*
 * Stand-in for kotlin.collections.CollectionsKt under an invented name: lastIndex of a list.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections {
    private Collections() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
