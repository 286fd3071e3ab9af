/*
 * Stands in for androidx.compose.foundation.layout.FlowLayoutKt (minified s.I_2): a = FlowRow.
 */
package s;

import composeview.Layouts;

public final class I_2 {

    private I_2() {
    }

    public static void a(X.q_2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // Ignores maxItemsInEachRow, maxLines and overflow, unlike the real FlowRow, which uses
        // them to cap items per row and the number of rows.
        Layouts.flowRow(modifier, horizontalArrangement, verticalArrangement, content, composer);
    }
}
