/*
 * Passes j() plus one to w.E_2.g, capped at list.lastIndex so it never goes past the last item.
 */
package app.syvotia

import kotlinx.coroutines.CoroutineScope

internal class PageForwardClamp(
    private val items: w.d_2,
    private val list: List<*>,
) {

    suspend fun CoroutineScope.invoke() {
        val next = items.j() + 1
        val nextValue = if (next > list.lastIndex) list.lastIndex else next
        w.E_2.g(items, nextValue)
    }

}
