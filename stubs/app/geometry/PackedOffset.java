/*
 * Stands in for androidx.compose.ui.geometry.Offset's packed form (R8 placed it in the
 * app's geometry package): two floats in one long, getX in the high bits and getY in the low.
 */
package app.geometry;

public final class PackedOffset {
    private PackedOffset() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
