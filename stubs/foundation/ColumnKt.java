/*
 * Stands in for androidx.compose.foundation.layout.ColumnKt under a readable name: columnPolicy.
 */
package foundation;

public final class ColumnKt {

    private ColumnKt() {
    }

    public static composeview.LayoutPolicy columnPolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return composeview.Layouts.column(arrangement, alignment);
    }
}
