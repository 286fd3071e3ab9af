/*
 * Installs a press detector that runs a new StopRecordingSession for every press, so the layer is
 * hidden while held and restored on release.
 */
package app.syvotia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class RecordingToggleJob(
    private val viewModel: FlipbookEditor,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = { offset ->
                with(StopRecordingSession(viewModel)) { invoke(offset) }
            },
        )
    }
}
