/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: sameName is areEqual, the
 * equality test Kotlin's == compiles to.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

public final class NumberParser {
    private NumberParser() {
    }

    public static boolean sameName(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
