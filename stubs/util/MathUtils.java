/*
 * Merged class: kotlin.ranges.RangesKt.until and Compose UI's null-check throw helper
 * (throwIllegalStateExceptionForNullCheck) under one invented name. The callers of until call
 * the real RangesKt.until. This file holds the Compose part: fail throws an
 * IllegalStateException with the message, for a lookup that found no value where one must be
 * (callers still write throw null after it).
 */
package util;

public final class MathUtils {
    private MathUtils() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
