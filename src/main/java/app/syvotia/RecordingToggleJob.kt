/*
 * Installs a press detector that runs a new StopRecordingSession for every press, so the layer is
 * hidden while held and restored on release.
 */
package app.syvotia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class RecordingToggleJob(
    private val viewModel: FlipbookEditor,
) {
    suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                with(StopRecordingSession(viewModel)) { invoke(offset) }
            },
        )
    }
}
