/*
 * Prefetches entries for the positions one above and one below owner.j(): each neighbour's element
 * of items is read as a list of numeric indices, and any index the BitmapCache returns null for
 * is loaded on thumbnailDispatcher.
 */
package app.syvotia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SelectedItemsCollector(
    private val owner: w.d_2,
    private val items: List<*>,
    private val pager: BitmapCache,
    private val startIndex: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Loads the entries of the neighbouring pages that are not cached yet.
    override suspend fun invoke(scope: CoroutineScope) {
        val candidates = listOf(owner.j() + 1, owner.j() - 1)
        // Out-of-range neighbours are dropped, so with j() at 0 only index 1 is visited.
        val validIndices = candidates.filter { it >= 0 && it < items.size }
        val potentialList = validIndices.flatMap { items[it] as Iterable<*> }
        for (entry in potentialList) {
            val index = (entry as Number).toInt()
            val existing = pager.getCachedBitmap(index, startIndex)
            if (existing == null) {
                withContext(FlipbookComposables.renderExecutor, BitmapLoadCoroutine(pager, index, startIndex, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
