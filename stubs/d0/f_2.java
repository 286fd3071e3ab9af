/*
 * Stands in for androidx.compose.ui.geometry.Size's helpers (minified d0.f_2): a size packed like
 * an Offset; d gives the width, b the height.
 */
package d0;

public final class f_2 {

    private f_2() {
    }

    public static float d(long size) {
        return c_2.d(size);
    }

    public static float b(long size) {
        return c_2.e(size);
    }
}
