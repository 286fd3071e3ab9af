/*
 * Acts as an input blocker inside an awaitPointerEventScope. The loop ends only when the
 * surrounding coroutine is cancelled and awaitPointerEvent throws.
 */
package app.syvotia

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Consumes every pointer change in the main pass, forever, so nothing else receives the input.
internal suspend fun MainLoopTask(scope: AwaitPointerEventScope) {
    while (true) {
        val items = scope.awaitPointerEvent(PointerEventPass.Main)
        for (item in items.changes) {
            // Consumed changes are seen as already handled by handlers that read them in later
            // passes.
            item.consume()
        }
    }
}
