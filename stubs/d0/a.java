/*
 * Stands in for the packed two-float values of androidx.compose.ui.geometry (Size, CornerRadius)
 * under a minified name: b is the first float (high 32 bits), c the second (low 32 bits).
 */
package d0;

public final class a {
    private a() {
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
