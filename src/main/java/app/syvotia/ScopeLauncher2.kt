/*
 * Installs a tap detector on the pointer scope that sets the shared boolean state to false on
 * every tap.
 */
package app.syvotia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ScopeLauncher2(
    private val state: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = { state.value = false },
        )
    }
}
