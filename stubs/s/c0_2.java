/*
 * Stands in for androidx.compose.foundation.layout.RowKt (minified s.c0_2): b =
 * rowMeasurePolicy(horizontalArrangement, verticalAlignment).
 */
package s;

public final class c0_2 {

    private c0_2() {
    }

    public static composeview.LayoutPolicy b(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return composeview.Layouts.row(arrangement, alignment);
    }
}
