/*
 * The pointer block of the hold-to-record area in the music and sound-effects panel. The panel
 * builds it as a function object (context, activity, editor, recording flag and an unused
 * continuation) and hands it to pointerInput, which calls it with its scope and a continuation;
 * it runs RecordingLauncher in that scope, so every press starts a RecordAndSaveAudio that
 * records while the finger stays down.
 */
package app.syvotia

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import studio.EditorHost

internal class HoldToRecordGesture(
    private val context: Context,
    private val activity: EditorHost,
    private val viewModel: FlipbookEditor,
    private val recordingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : N1.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Unit>
        val detect: suspend () -> Unit = {
            with(RecordingLauncher(context, activity, viewModel, recordingState)) { scope.invoke() }
        }
        return detect.startCoroutineUninterceptedOrReturn(completion)
    }
}
