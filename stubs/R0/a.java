/*
 * Stands in for androidx.compose.ui.unit.Constraints' helpers (minified R0.a). Constraints are
 * packed in a long as the stand-in makes them (G.c_2.b): maximum width in the high 32 bits,
 * maximum height in the low 32 bits, minimums 0.
 */
package R0;

public final class a {

    private a() {
    }

    /** Constraints(maxWidth, maxHeight) with minimums 0. */
    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return (int) constraints;
    }
}
