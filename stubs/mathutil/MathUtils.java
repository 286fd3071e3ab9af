/*
 * Stand-in for kotlin.ranges.RangesKt under an invented name: until(from, to), the real IntRange
 * from..to-1.
 */
package mathutil;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
