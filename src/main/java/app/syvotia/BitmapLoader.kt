/*
 * Fills a bitmap state once. It prefers a cached bitmap of the page at the requested width and
 * otherwise renders one on the flipbook render executor. A state that is already set is left alone.
 */
package app.syvotia

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class BitmapLoader(
    private val cache: BitmapCache,
    private val pageIndex: Int,
    private val width: Int,
    private val bitmapState: MutableState<Bitmap?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    if (bitmapState.value == null) {
        // With ?:, the render runs only when the cache has no bitmap for this page and width.
        val cached = cache.getCachedBitmap(pageIndex, width) ?: withContext(FlipbookComposables.renderExecutor, BitmapLoadCoroutine(cache, pageIndex, width, null) as suspend CoroutineScope.() -> Bitmap?)
        bitmapState.value = cached
    }
} }
