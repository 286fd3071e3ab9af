/*
 * Stands in for androidx.compose.foundation.layout.FlowLayoutKt under a readable name: flowRow =
 * FlowRow.
 */
package layout;

public final class FlowRows {

    private FlowRows() {
    }

    public static void flowRow(X.q_2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // Unlike FlowRow, this drops maxItemsInEachRow, maxLines and overflow.
        composeview.Layouts.flowRow(modifier, horizontalArrangement, verticalArrangement, content, composer);
    }
}
