/*
 * Stand-in for kotlin.ranges.RangesKt under an invented name: until (the real IntRange
 * from..to-1) and clamp (coerceIn for floats).
 */
package ranges;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
