/*
 * Stands in for androidx.compose.ui.geometry.Offset's packed form (R8 placed it in the
 * app's geometry package): two floats in one long, getX in the high bits and getY in the low, read
 * through d0.c_2.
 */
package app.geometry;

public final class PackedOffset {
    private PackedOffset() {
    }

    public static float getX(long packed) {
        return d0.c_2.d(packed);
    }

    public static float getY(long packed) {
        return d0.c_2.e(packed);
    }
}
