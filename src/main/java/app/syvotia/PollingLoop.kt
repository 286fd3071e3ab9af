/*
 * Calls poller.advance once per frame with the nanoseconds since the previous frame, until
 * isPlaying() turns false. It is the suspending block of the LESSON screen's LaunchedEffect, built
 * as PollingLoop(player, null).
 */
package app.syvotia

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PollingLoop(
    private val poller: Player,
    completion: Continuation<*>?,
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
