/*
 * Stands in for androidx.compose.foundation.text.input.internal's
 * LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode under its minified name: t
 * holds the layout coordinates of the text field, or null while it is not placed.
 */
package C;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class y_2 {
    public final MutableState t = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
