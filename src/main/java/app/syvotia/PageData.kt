/*
 * What StateDataFetcher loads for a book page: the page's thumbnail, read from BookStore.instance
 * (the blocking read that StateDataFetcher runs on the IO dispatcher).
 */
package app.syvotia

import android.content.Context
import app.book.Book
import app.book.BookPage
import app.book.BookStore

typealias PageData = android.graphics.Bitmap

internal fun PageDataLoader(context: Context, book: Book?, page: BookPage?): PageData? =
    BookStore.instance.loadThumbnail(context, book!!.id, page!!.id)
