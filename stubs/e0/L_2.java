/*
 * Stands in for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt (R8-merged, minified
 * e0.L_2): Color(long) (d) and Color(int) (c) as Compose packs them (sRGB ARGB in the high 32
 * bits), RectangleShape (a_2) and Path() (h).
 */
package e0;

public final class L_2 {

    /** RectangleShape. */
    public static final K0.F a_2 = composeview.ShapeValue.RECTANGLE;

    private L_2() {
    }

    /** Color(argb long). */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb int). */
    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    /** Path(). */
    public static j_2 h() {
        return new j_2(new android.graphics.Path());
    }

    /** The ARGB int of a colour made by d or c (Color.toArgb for sRGB colours). */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
