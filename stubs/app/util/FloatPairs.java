/*
 * Stands in for Compose UI's packing of two floats into one long (R8 placed it in the app's util
 * package): the first float's bits high, the second's low.
 */
package app.util;

public final class FloatPairs {
    private FloatPairs() {
    }

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
