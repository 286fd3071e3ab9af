/*
 * Routes the two tap kinds on a pointer area to handlers built by MainPanel for the same store and
 * kind, told apart by 0 and 1.
 */
package app.syvotia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Sends double taps and taps on [state] to the two panel handlers.
class ResultCollector(
    private val store: PanelLayoutStore,
    private val kind: ToolKind,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit { override suspend fun invoke(state: PointerInputScope) {
    // Because onDoubleTap is set, a single tap reaches onTap only after the double-tap timeout has
    // passed without a second tap.
    state.detectTapGestures(
        onDoubleTap = MainPanel(store, kind, 0),
        onTap = MainPanel(store, kind, 1)
    )
} }
