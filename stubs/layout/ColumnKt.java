/*
 * Stands in for androidx.compose.foundation.layout.ColumnKt under a readable name:
 * columnMeasurePolicy under two names.
 */
package layout;

import composeview.Layouts;

public final class ColumnKt {

    private ColumnKt() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }
}
