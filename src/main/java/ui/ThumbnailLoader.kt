/*
 * The producer of a book page's thumbnail (AppUtils.PageThumbnail's produceState): the page's
 * thumbnail is read on the IO dispatcher (ProjectOpCoroutine: BookStore.loadThumbnail) and becomes
 * the state's value, which the card shows.
 */
package ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.book.Book
import app.book.BookPage
import app.syvotia.ProjectOpCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailLoader(
    private val context: Context,
    private val book: Book,
    private val page: BookPage,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit { override suspend fun invoke(scope: ProduceStateScope<Any?>) {
    scope.value = withContext(Dispatchers.IO, ProjectOpCoroutine(context, book, page, null) as suspend CoroutineScope.() -> Any?)
} }
