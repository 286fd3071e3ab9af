/*
 * Stands in for androidx.compose.foundation.layout.RowKt under a readable name: measurePolicy =
 * rowMeasurePolicy.
 */
package layout;

public final class Rows {

    private Rows() {
    }

    public static composeview.LayoutPolicy measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return composeview.Layouts.row(arrangement, alignment);
    }
}
