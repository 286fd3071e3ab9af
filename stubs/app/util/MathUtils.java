/*
 * Stands in for Compose UI's Offset(x, y) and Size(width, height) constructors (R8 placed them in
 * the app's util package): two floats packed into a long, the first high; and for Kotlin's
 * RangesKt.coerceIn on ints (clampInt), which R8 put in the same class.
 */
package app.util;

public final class MathUtils {
    private MathUtils() {
    }

    public static long packFloats(float x, float y) {
        return FloatPairs.pack(x, y);
    }

    public static long packSize(float width, float height) {
        return FloatPairs.pack(width, height);
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
