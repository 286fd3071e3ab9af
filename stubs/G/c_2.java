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

    public static k0.f_2 A() {
        return Icons.named("Filled.SwapHoriz");
    }

    public static k0.f_2 B() {
        return Icons.named("Filled.VisibilityOff");
    }

    public static k0.f_2 t() {
        return Icons.named("Filled.Lock");
    }

    public static k0.f_2 u() {
        return Icons.named("Filled.Opacity");
    }

    public static k0.f_2 v() {
        return Icons.named("Filled.Palette");
    }

    public static k0.f_2 w() {
        return Icons.named("Filled.PlayArrow");
    }

    public static k0.f_2 x() {
        return Icons.named("Filled.Refresh");
    }

    public static k0.f_2 y() {
        return Icons.named("Filled.School");
    }

    public static k0.f_2 z() {
        return Icons.named("Outlined.StarBorder");
    }
}
