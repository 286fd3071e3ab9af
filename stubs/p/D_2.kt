/*
 * Stands in for the gesture block of detectVerticalDragGestures (minified p.D_2, a suspend lambda
 * of an AwaitPointerEventScope): for one gesture, onDragStart with the press position, onDrag with
 * each move (the change and its vertical distance) while the pointer is down, onDragEnd when it is
 * released (onDragCancel if the gesture ends otherwise).
 */
package p

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange

class D_2(
    private val onDragStart: Any?,
    private val onDrag: Any?,
    private val onDragEnd: Any?,
    private val onDragCancel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        (onDragStart as? (Any?) -> Any?)?.invoke(down.position)
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull()
            if (change == null) {
                (onDragCancel as? () -> Any?)?.invoke()
                return
            }
            if (!change.pressed) {
                (onDragEnd as? () -> Any?)?.invoke()
                return
            }
            val moved = change.positionChange()
            if (moved != Offset.Zero) {
                change.consume()
                (onDrag as? (Any?, Any?) -> Any?)?.invoke(change, moved.y)
            }
        }
    }
}
