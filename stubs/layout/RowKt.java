/*
 * Stands in for androidx.compose.foundation.layout.RowKt under a readable name.
 */
package layout;

public final class RowKt {

    private RowKt() {
    }

    public static composeview.LayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return composeview.Layouts.row(arrangement, alignment);
    }
}
