/*
 * Merged class: kotlin.ranges.RangesKt.until and Compose UI's null-check throw helper
 * (throwIllegalStateExceptionForNullCheck) under one invented name. intRange is until(from, to),
 * the real IntRange from..to-1; fail throws an IllegalStateException with the message, for a
 * lookup that found no value where one must be (callers still write throw null after it).
 */
package util;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static IntRange intRange(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
