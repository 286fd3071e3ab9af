/*
 * Stands in for androidx.compose.ui.geometry.Offset's helpers (minified d0.c_2): an Offset packed
 * in a long as Compose packs it (x's float bits high, y's low); d gives x, e gives y.
 */
package d0;

public final class c_2 {

    private c_2() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** x. */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** y. */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
