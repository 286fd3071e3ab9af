/*
 * Enters a pointer-event scope and runs the endless consuming loop inside it.
 */
package app.syvotia

import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun ScopeLauncher(scope: PointerInputScope) {
    scope.awaitPointerEventScope { MainLoopTask(this) }
}
