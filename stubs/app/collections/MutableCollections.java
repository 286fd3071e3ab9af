/*
 * Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsKt) under an invented name:
 * removeWhere is removeAll(predicate) on a mutable list.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean removeWhere(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
