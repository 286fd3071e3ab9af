/*
 * Stands in for androidx.compose.ui.geometry.Size's packed form (R8 placed it in the
 * app's geometry package): two floats in one long, getWidth in the high bits and getHeight in the low.
 */
package app.geometry;

public final class PackedSize {
    private PackedSize() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
