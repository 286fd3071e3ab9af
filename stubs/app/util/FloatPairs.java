/*
 * Stands in for Compose UI's packing of two floats into one long (R8 placed it in the app's util
 * package): the first float's bits high, the second's low, as d0.c_2.pack packs an Offset, to
 * which it hands on.
 */
package app.util;

public final class FloatPairs {
    private FloatPairs() {
    }

    public static long pack(float first, float second) {
        return d0.c_2.pack(first, second);
    }
}
