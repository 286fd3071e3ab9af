/*
 * Merged class: Kotlin's lazy (kotlin.LazyKt) and Compose icon getters under one invented name.
 * The callers of lazy call the real LazyKt.lazy. This file holds the Compose part: the material
 * icon getters draw (Brush) and moveAfter (KeyboardArrowRight).
 */
package collections;

public final class Collections {
    private Collections() {
    }

    public static composeview.VectorIcon draw() {
        return composeview.Icons.named("Filled.Brush");
    }

    public static composeview.VectorIcon moveAfter() {
        return composeview.Icons.named("AutoMirrored.Filled.KeyboardArrowRight");
    }
}
