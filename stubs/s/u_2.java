/*
 * Stands in for androidx.compose.foundation.layout.ColumnKt (minified s.u_2): a =
 * columnMeasurePolicy(verticalArrangement, horizontalAlignment).
 */
package s;

public final class u_2 {

    private u_2() {
    }

    public static composeview.LayoutPolicy a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return composeview.Layouts.column(arrangement, alignment);
    }
}
