/*
 * Stands in for androidx.compose.ui.graphics.Color's constants under the real ColorKt name: b is
 * Color.Black.
 */
package androidx.compose.ui.graphics;

public final class ColorKt {

    public static final long b = e0.u_2.b;

    private ColorKt() {
    }
}
