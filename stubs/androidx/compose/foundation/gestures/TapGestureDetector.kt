/*
 * Stands in for androidx.compose.foundation.gestures' gesture functions: awaitEachGesture runs a
 * block for each gesture (from the first press until every pointer is up), awaitFirstDown waits for
 * a press, detectTapGestures calls onPress when a pointer goes down and onTap when it comes up
 * within the touch slop of where it went down; once it moves past the slop the press is cancelled
 * and the gesture is no tap (the stand-in does not time double taps or long presses).
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (true) {
        awaitPointerEventScope {
            block()
            while (currentEvent.changes.any { it.pressed }) {
                awaitPointerEvent(PointerEventPass.Final)
            }
        }
    }
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val down = event.changes.firstOrNull { if (requireUnconsumed) it.changedToDown() else it.pressed && !it.previousPressed }
        if (down != null) return down
    }
}

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) = coroutineScope {
    awaitEachGesture {
        val down = awaitFirstDown()
        down.consume()
        val press = PressGestureScopeImpl()
        launch { press.onPress(down.position) }
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull() ?: continue
            if (!change.pressed) {
                change.consume()
                press.release()
                onTap?.invoke(change.position)
                break
            }
            val moved = change.position.minus(down.position)
            if (kotlin.math.hypot(moved.x, moved.y) > viewConfiguration.touchSlop) {
                press.cancel()
                break
            }
        }
    }
}
