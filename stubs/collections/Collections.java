/*
 * Merged class: Kotlin's lazy (kotlin.LazyKt) and Compose icon getters under one invented name.
 * This file holds the Kotlin part: lazy hands the initializer to the real LazyKt.lazy and returns
 * the real kotlin.Lazy. The Compose part: the material icon getters draw (Brush) and moveAfter
 * (KeyboardArrowRight).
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

    public static composeview.VectorIcon draw() {
        return composeview.Icons.named("Filled.Brush");
    }

    public static composeview.VectorIcon moveAfter() {
        return composeview.Icons.named("AutoMirrored.Filled.KeyboardArrowRight");
    }
}
