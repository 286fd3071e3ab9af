/*
 * Calls poller.advance once per frame with the nanoseconds since the previous frame, until
 * isPlaying() turns false.
 */
package app.syvotia

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal class PollingLoop(
    private val poller: Player,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var lastFrameNanos = 0L
        while (poller.isPlaying()) {
            withFrameNanos { frameNanos ->
                if (lastFrameNanos != 0L) {
                    poller.advance(frameNanos - lastFrameNanos)
                }
                lastFrameNanos = frameNanos
            }
        }
    }
}
