/*
 * Installs a tap detector whose handler is a DragGestureHandler built from this pointer scope,
 * the book, scope, pager, items and state; that single instance handles every tap.
 */
package app.syvotia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Offset
import app.book.Book

internal class ProgressTaskLauncher(
    private val book: Book,
    private val scope: CoroutineScope,
    private val pager: w.d_2,
    private val items: List<*>,
    private val state: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointer: PointerInputScope) {
        pointer.detectTapGestures(
            onTap = DragGestureHandler(pointer as app.layout.LayoutState, book, scope, pager, items, state) as (Offset) -> Unit,
        )
    }
}
