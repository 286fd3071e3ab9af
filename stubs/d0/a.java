/*
 * Stands in for androidx.compose.ui.geometry.CornerRadius' helpers (minified d0.a): a pair of
 * floats packed as Compose packs them; b gives the first (x), c the second (y).
 */
package d0;

public final class a {

    private a() {
    }

    public static float b(long packed) {
        return c_2.d(packed);
    }

    public static float c(long packed) {
        return c_2.e(packed);
    }
}
