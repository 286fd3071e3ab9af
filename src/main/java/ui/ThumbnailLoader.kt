/*
 * The producer of a book page's thumbnail (AppUtils.PageThumbnail's produceState): its body is
 * StateDataFetcher, which reads the page's thumbnail on the IO dispatcher and makes it the state's
 * value, which the card shows.
 */
package ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.book.Book
import app.book.BookPage
import app.syvotia.PageData
import app.syvotia.StateDataFetcher

class ThumbnailLoader(
    private val context: Context,
    private val book: Book,
    private val page: BookPage,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<PageData?>) -> Unit { override suspend fun invoke(scope: ProduceStateScope<PageData?>) {
    StateDataFetcher(scope, context, book, page)
} }
