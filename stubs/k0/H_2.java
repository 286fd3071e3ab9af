/*
 * Stands in for androidx.compose.ui.graphics.vector.VectorKt (minified k0.H_2): a is
 * DefaultFillType, PathFillType.NonZero.
 */
package k0;

public final class H_2 {

    public static final int a = 0;

    private H_2() {
    }
}
