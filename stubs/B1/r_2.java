/*
 * Stand-in for kotlin.collections.CollectionsKt (the MutableCollectionsKt part) under a minified
 * name: S is addAll with the source first and the destination second, as the minified calls pass
 * them; U and T are removeAll(predicate) on a list and on any mutable iterable.
 */
package B1;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    private r_2() {
    }

    /** addAll(dest, src). */
    public static boolean S(Iterable elements, Collection dest) {
        return CollectionsKt.addAll(dest, elements);
    }

    public static boolean U(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static boolean T(Iterable list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
