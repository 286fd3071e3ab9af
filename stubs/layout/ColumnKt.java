/*
 * Stands in for androidx.compose.foundation.layout.ColumnKt under a readable name:
 * columnMeasurePolicy under two names.
 */
package layout;

import composeview.Layouts;

public final class ColumnKt {

    private ColumnKt() {
    }

    /**
     * Both methods ignore composer and changed, while the library's columnMeasurePolicy remembers
     * its policy through the composer.
     */
    public static composeview.LayoutPolicy measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }

    public static composeview.LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return Layouts.column(arrangement, alignment);
    }
}
