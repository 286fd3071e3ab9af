/*
 * Stands in for androidx.compose.foundation.gestures.PressGestureScope: what an onPress handler of
 * detectTapGestures receives; tryAwaitRelease waits for the press to end and tells whether it was
 * released (true) or cancelled (false).
 */
package androidx.compose.foundation.gestures

import kotlinx.coroutines.CompletableDeferred

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
    suspend fun awaitRelease()
}

/** The press of one gesture: completed true on release, false on cancel. */
internal class PressGestureScopeImpl : PressGestureScope {
    private val released = CompletableDeferred<Boolean>()

    fun release() {
        released.complete(true)
    }

    fun cancel() {
        released.complete(false)
    }

    override suspend fun tryAwaitRelease(): Boolean = released.await()

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw kotlinx.coroutines.CancellationException("The press gesture was cancelled")
    }
}
