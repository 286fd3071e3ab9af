/*
 * Serves as the body of a produceState block. The blocking page load runs on IO, and its result,
 * possibly null, replaces the produced value.
 */
package app.syvotia

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.book.Book
import app.book.BookPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the data of [page] in [book] on the IO dispatcher and puts it into [state]. */
internal suspend fun StateDataFetcher(
    state: ProduceStateScope<PageData?>,
    context: Context,
    book: Book?,
    page: BookPage?,
) {
    val loaded = withContext(Dispatchers.IO) { PageDataLoader(context, book, page) }
    // Assigning after withContext returns means the state is written on the producer's own
    // context, not on an IO thread.
    state.value = loaded
}
