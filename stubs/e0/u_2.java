/*
 * Stands in for androidx.compose.ui.graphics.Color (minified e0.u_2): the boxed colour (a holds
 * the packed value), the constants Black (b), White (c) and Transparent (f), and copy(alpha = ...)
 * as the static b(color, alpha).
 */
package e0;

public final class u_2 {

    public static final long b = L_2.d(0xFF000000L);
    public static final long c = L_2.d(0xFFFFFFFFL);
    public static final long f = L_2.d(0x00000000L);

    /** The packed colour. */
    public final long a;

    public u_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha) of an sRGB colour. */
    public static long b(long color, float alpha) {
        int argb = L_2.toArgb(color);
        int a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
        return L_2.c((argb & 0x00FFFFFF) | (a << 24));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", L_2.toArgb(a));
    }
}
