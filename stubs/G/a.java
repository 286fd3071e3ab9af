/*
 * Stands in for an R8-merged class: TextUnit's sp(Int) (p) and TextUnit(value, type) (t), material
 * icon getters (j Image, k UnfoldMore, l Layers, m Movie, n Wallpaper, q Star, r SystemUpdate),
 * Kotlin's closeFinally (c), BitmapPainter of an ImageBitmap (v), and static ImageVector fields
 * the app's own icon code caches its icons in (e, g, h, j, k, l, m, p, q).
 */
package G;

import composeview.Icons;

public final class a {

    public static k0.f_2 e;
    public static k0.f_2 g;
    public static k0.f_2 h;
    public static k0.f_2 j;
    public static k0.f_2 k;
    public static k0.f_2 l;
    public static k0.f_2 m;
    public static k0.f_2 p;
    public static k0.f_2 q;

    private a() {
    }

    /** The TextUnit type of sp, in the high 32 bits. */
    public static final long SP = 0x100000000L;

    /** sp(value): the packed TextUnit. */
    public static long p(int value) {
        return t(SP, value);
    }

    /** TextUnit(value, type). */
    public static long t(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** BitmapPainter(image): paints the whole bitmap. */
    public static j0.a v(e0.g_2 image) {
        return new j0.a(image, 0L, c_2.c(image.a.getWidth(), image.a.getHeight()));
    }

    /** closeFinally(closeable, cause). */
    public static void c(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static composeview.VectorIcon j() {
        return Icons.named("Filled.Image");
    }

    public static composeview.VectorIcon k() {
        return Icons.named("Filled.UnfoldMore");
    }

    public static composeview.VectorIcon l() {
        return Icons.named("Filled.Layers");
    }

    public static composeview.VectorIcon m() {
        return Icons.named("Filled.Movie");
    }

    public static composeview.VectorIcon n() {
        return Icons.named("Filled.Wallpaper");
    }

    public static composeview.VectorIcon q() {
        return Icons.named("Filled.Star");
    }

    public static composeview.VectorIcon r() {
        return Icons.named("Filled.SystemUpdate");
    }
}
