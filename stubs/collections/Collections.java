/*
 * Merged class: Kotlin's lazy (kotlin.LazyKt) and Compose icon getters under one invented name.
 * This file holds the Kotlin part: lazy hands the initializer to the real LazyKt.lazy and returns
 * the real kotlin.Lazy. The icon getters (draw, moveAfter) are added by the UI stand-in work.
 */
package collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Collections {
    private Collections() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
