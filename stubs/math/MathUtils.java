/*
 * Stand-in for kotlin.ranges.RangesKt under an invented name: coerceIn for ints, clamp (coerceIn)
 * for floats.
 */
package math;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
