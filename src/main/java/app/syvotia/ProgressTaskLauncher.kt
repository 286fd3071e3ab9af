/*
 * Installs a tap detector whose handler is a TaskFromBook built from this pointer scope, the book,
 * scope, pager, items and state; that single instance handles every tap.
 */
package app.syvotia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import model.BookInfo

internal class ProgressTaskLauncher(
    private val book: BookInfo,
    private val scope: CoroutineScope,
    private val pager: w.d_2,
    private val items: List<*>,
    private val state: MutableState<*>,
) {
    suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = TaskFromBook(this, book, scope, pager, items, state),
        )
    }
}
