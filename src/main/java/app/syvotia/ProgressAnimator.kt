/*
 * Scrolls the list so the current frame sits two items below the top, clamped at zero; runCatching
 * discards any failure.
 */
package app.syvotia

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun animateProgress(host: LazyListState, editor: FlipbookEditor) {
    runCatching {
        val frame = editor.currentFrame.position().minus(2).let { if (it < 0) 0 else it }
        host.animateScrollToItem(frame)
    }
}
