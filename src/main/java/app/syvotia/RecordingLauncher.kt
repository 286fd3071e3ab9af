/*
 * Installs a press detector that builds a new RecordAndSaveAudio for each press and runs it with
 * the press offset. Each instance lives for one press only, so state that spans presses is kept in
 * viewModel.audioPlayer and recordingState.
 */
package app.syvotia

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import studio.EditorHost

internal class RecordingLauncher(
    private val context: Context,
    private val activity: EditorHost,
    private val viewModel: FlipbookEditor,
    private val recordingState: MutableState<Boolean>
) {
    suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = { offset ->
                with(
                    RecordAndSaveAudio(
                        context,
                        activity,
                        viewModel,
                        recordingState
                    )
                ) { invoke(offset) }
            },
        )
    }
}
