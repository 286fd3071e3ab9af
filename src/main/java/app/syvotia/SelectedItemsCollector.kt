/*
 * Prefetches entries for the positions one above and one below owner.j(): each neighbour's element
 * of items is read as a list of numeric indices, and any index the ThumbnailCache returns null for
 * is loaded on thumbnailDispatcher.
 */
package app.syvotia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SelectedItemsCollector(
    private val owner: w.d_2,
    private val items: List<*>,
    private val pager: ThumbnailCache,
    private val startIndex: Int,
) {
    // Loads the entries of the neighbouring pages that are not cached yet.
    suspend fun CoroutineScope.invoke() {
        val candidates = listOf(owner.j() + 1, owner.j() - 1)
        // Out-of-range neighbours are dropped, so with j() at 0 only index 1 is visited.
        val validIndices = candidates.filter { it >= 0 && it < items.size }
        val potentialList = validIndices.flatMap { items[it] as Iterable<*> }
        for (entry in potentialList) {
            val index = (entry as Number).toInt()
            val existing = pager.get(index, startIndex)
            if (existing == null) {
                withContext(thumbnailDispatcher) {
                    pager.load(index, startIndex)
                }
            }
        }
    }
}
