/*
 * Stands in for androidx.compose.ui.graphics.vector.VectorKt: a is DefaultFillType (NonZero).
 */
package androidx.compose.ui.graphics.vector;

public final class VectorKt {

    public static final int a = k0.H_2.a;

    private VectorKt() {
    }
}
