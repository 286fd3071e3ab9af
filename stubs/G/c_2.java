/*
 * Stands in for an R8-merged class: material icon getters (A SwapHoriz, B VisibilityOff, t Lock,
 * u Opacity, v Palette, w PlayArrow, x Refresh, y School, z StarBorder), static ImageVector fields
 * the app's icon code caches its icons in (a_2, b, e, l, o), Constraints (b) and IntSize (c)
 * packing as the stand-in packs them, and Kotlin's Random(seed) (d).
 */
package G;

import composeview.Icons;

public final class c_2 {

    public static k0.f_2 a_2;
    public static k0.f_2 b;
    public static k0.f_2 e;
    public static k0.f_2 l;
    public static k0.f_2 o;


    private c_2() {
    }

    /** Constraints(maxWidth = width, maxHeight = height) with minimums 0. */
    public static long b(int maxWidth, int maxHeight, int defaults) {
        return R0.a.pack(maxWidth, maxHeight);
    }

    /** IntSize(width, height): width in the high 32 bits. */
    public static long c(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Random(seed). */
    public static kotlin.random.Random d(int seed) {
        return kotlin.random.RandomKt.Random(seed);
    }

    public static composeview.VectorIcon A() {
        return Icons.named("Filled.SwapHoriz");
    }

    public static composeview.VectorIcon B() {
        return Icons.named("Filled.VisibilityOff");
    }

    public static composeview.VectorIcon t() {
        return Icons.named("Filled.Lock");
    }

    public static composeview.VectorIcon u() {
        return Icons.named("Filled.Opacity");
    }

    public static composeview.VectorIcon v() {
        return Icons.named("Filled.Palette");
    }

    public static composeview.VectorIcon w() {
        return Icons.named("Filled.PlayArrow");
    }

    public static composeview.VectorIcon x() {
        return Icons.named("Filled.Refresh");
    }

    public static composeview.VectorIcon y() {
        return Icons.named("Filled.School");
    }

    public static composeview.VectorIcon z() {
        return Icons.named("Outlined.StarBorder");
    }
}
