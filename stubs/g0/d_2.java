/*
 * Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (minified g0.d_2): what a Canvas
 * draw block receives: c() its size (packed), a() the density, H(dp) dp in pixels, V() the draw
 * context holding the canvas (f()), and the drawRoundRect (m), drawPath (g) and drawRect (A)
 * calls with their defaults. The stand-in keeps draw blocks without running them.
 */
package g0;

public interface d_2 {

    /** The size of the drawing area, packed as Size. */
    long c();

    /** The density: pixels per dp. */
    float a();

    /** dp to pixels. */
    default float H(int dp) {
        return dp * a();
    }

    /** The draw context. */
    DrawContext V();

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, h_2 style);

    void drawPath(e0.j_2 path, long color, h_2 style);

    void drawRect(long color, long topLeft, long size);

    /** DrawContext: f() is its canvas. */
    interface DrawContext {
        Object f();
    }

    /** drawRoundRect$default(color, topLeft, size, cornerRadius, style, ...): topLeft 0 and the rest of the area by default. */
    static void m(d_2 scope, long color, long topLeft, long size, long cornerRadius, h_2 style, int defaults) {
        long origin = (defaults & 4) != 0 ? 0L : topLeft;
        long area = (defaults & 8) != 0 ? rest(scope.c(), origin) : size;
        scope.drawRoundRect(color, origin, area, (defaults & 16) != 0 ? 0L : cornerRadius, (defaults & 32) != 0 ? null : style);
    }

    /** drawPath$default(path, color, style, ...). */
    static void g(d_2 scope, e0.j_2 path, long color, h_2 style, int defaults) {
        scope.drawPath(path, color, (defaults & 8) != 0 ? null : style);
    }

    /** drawRect$default(color, topLeft, ...): topLeft 0 and the rest of the area by default. */
    static void A(d_2 scope, long color, long topLeft, int defaults) {
        long origin = (defaults & 2) != 0 ? 0L : topLeft;
        scope.drawRect(color, origin, rest(scope.c(), origin));
    }

    /** The size left of a packed size after a packed offset. */
    static long rest(long size, long offset) {
        return d0.c_2.pack(d0.f_2.d(size) - d0.c_2.d(offset), d0.f_2.b(size) - d0.c_2.e(offset));
    }
}
