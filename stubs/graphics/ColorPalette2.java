/*
 * Stands in for androidx.compose.ui.graphics.Color's helpers under a readable name: Black, White
 * and copy(alpha = ...) as withAlpha.
 */
package graphics;

public final class ColorPalette2 {

    public static final long black = e0.u_2.b;

    public static final long white = e0.u_2.c;

    /** Color.Black, the fill of the icons. */
    public static final long defaultColor = e0.u_2.b;

    private ColorPalette2() {
    }

    public static long withAlpha(long color, float alpha) {
        return e0.u_2.b(color, alpha);
    }
}
