/*
 * Scrolls the list so the current frame sits two items below the top, clamped at zero; runCatching
 * discards any failure.
 */
package app.syvotia

import androidx.compose.foundation.lazy.LazyListState

internal class ProgressAnimator(private val host: LazyListState, private val editor: FlipbookEditor, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    runCatching {
        val frame = editor.currentFrame.h().minus(2).let { if (it < 0) 0 else it }
        host.animateScrollToItem(frame)
    }
} }
