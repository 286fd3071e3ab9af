/*
 * Stand-in for kotlin.ranges.RangesKt under an invented name: clamp and clampInt are coerceIn,
 * atLeast is coerceAtLeast.
 */
package clamping;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float atLeast(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
