/*
 * Stands in for the gesture block of detectVerticalDragGestures (minified p.D_2, a suspend lambda
 * of an AwaitPointerEventScope): for one gesture, once the pointer has moved past the touch slop
 * vertically, onDragStart with its position and onDrag with the distance beyond the slop, then
 * onDrag with each move (the change and its vertical distance) while the pointer is down, and
 * onDragEnd when it is released (onDragCancel if the gesture ends otherwise). A release within the
 * slop is no drag.
 */
package p

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.sign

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
        val slop = scope.viewConfiguration.touchSlop
        while (true) {
            val change = scope.awaitPointerEvent().changes.firstOrNull() ?: return
            if (!change.pressed) return
            val dy = change.position.y - down.position.y
            if (abs(dy) > slop) {
                change.consume()
                (onDragStart as? (Any?) -> Any?)?.invoke(change.position)
                (onDrag as? (Any?, Any?) -> Any?)?.invoke(change, dy - sign(dy) * slop)
                break
            }
        }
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
