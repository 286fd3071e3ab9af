/*
 * Stand-in for kotlin.collections.CollectionsKt and kotlin.LazyKt under an invented name:
 * lastIndex, arrayListOf(vararg) and lazy (a real kotlin.Lazy).
 */
package util;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class Collections {
    private Collections() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
