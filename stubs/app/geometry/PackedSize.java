/*
 * Stands in for androidx.compose.ui.geometry.Size's packed form (R8 placed it in the
 * app's geometry package): two floats in one long, getWidth in the high bits and getHeight in the low, read
 * through d0.c_2.
 */
package app.geometry;

public final class PackedSize {
    private PackedSize() {
    }

    public static float getWidth(long packed) {
        return d0.c_2.d(packed);
    }

    public static float getHeight(long packed) {
        return d0.c_2.e(packed);
    }
}
