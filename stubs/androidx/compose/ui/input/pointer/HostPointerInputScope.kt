/*
 * The pointer scope the stand-in's host gives a pointer block (composeview.PointerInput starts the
 * block with it): a PointerInputScope and AwaitPointerEventScope whose events are the presses,
 * moves and releases the driver feeds through the Sink, with Android's touch slop for the host's
 * context; and an app.layout.LayoutState, the name a tap handler keeps it under (its size field is
 * the packed size).
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import composeview.PointerInput
import kotlinx.coroutines.channels.Channel

class HostPointerInputScope(host: Any) : app.layout.LayoutState(), PointerInputScope,
    AwaitPointerEventScope, PointerInput.Sink {

    private val events = Channel<PointerEvent>(Channel.UNLIMITED)
    private var lastPosition = Offset.Zero
    private var lastPressed = false

    override var currentEvent: PointerEvent = PointerEvent(emptyList())
        private set

    override val viewConfiguration = object : ViewConfiguration {
        override val touchSlop = android.view.ViewConfiguration.get((host as android.view.View).context).scaledTouchSlop.toFloat()
    }

    override val size: IntSize
        get() = IntSize.unpack(packedSize())

    override fun setSize(size: Long) {
        setPackedSize(size)
    }

    override fun event(action: Int, x: Float, y: Float, uptimeMillis: Long) {
        val position = Offset(x, y)
        val pressed = action != PointerInput.UP
        val change = PointerInputChange(0L, uptimeMillis, position, pressed, if (action == PointerInput.DOWN) position else lastPosition, lastPressed)
        lastPosition = position
        lastPressed = pressed
        events.trySend(PointerEvent(listOf(change)))
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block(this)

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
        val event = events.receive()
        currentEvent = event
        return event
    }
}
