/*
 * Stands in for androidx.compose.ui.graphics.vector.VectorKt under a readable name: defaultFill is
 * DefaultFillType (NonZero), defaultGroupIndex the default of addPath's unused int argument.
 */
package vector;

public final class ImageVectorDefaults {

    public static final int defaultFill = k0.H_2.a;

    public static final int defaultGroupIndex = 0;

    private ImageVectorDefaults() {
    }
}
