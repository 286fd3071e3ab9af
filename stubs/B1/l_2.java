/*
 * Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt part) under a minified name.
 * Each member hands on to the real function; W, b0 take their arguments the other way round
 * (count or index first), as the minified calls pass them. e0 is joinToString with the defaults
 * R8 kept: mask bit 1 separator, 2 prefix, 4 postfix, 32 transform. The plus results are the
 * ArrayLists the library builds.
 */
package B1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** plus(Iterable, Iterable). */
    public static ArrayList j0(Iterable list, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(list, elements);
    }

    /** plus(Iterable, element). */
    public static ArrayList i0(Iterable list, Object element) {
        return (ArrayList) CollectionsKt.plus(list, element);
    }

    /** drop(list, n). */
    public static List W(int n, Iterable list) {
        return CollectionsKt.drop(list, n);
    }

    /** filterNotNull. */
    public static List X(Iterable list) {
        return CollectionsKt.filterNotNull(list);
    }

    public static Object Z(List list) {
        return CollectionsKt.first(list);
    }

    public static Object a0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index). */
    public static Object b0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String e0(Iterable list, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(list, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object f0(List list) {
        return CollectionsKt.last(list);
    }

    public static Object g0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List k0(Iterable list) {
        return CollectionsKt.reversed(list);
    }

    public static List l0(Iterable list) {
        return CollectionsKt.sorted(list);
    }

    public static List n0(Iterable list, int n) {
        return CollectionsKt.take(list, n);
    }

    public static float[] p0(Collection list) {
        return CollectionsKt.toFloatArray(list);
    }

    public static List r0(Iterable list) {
        return CollectionsKt.toList(list);
    }
}
