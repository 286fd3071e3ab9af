/*
 * Passes j() minus one to w.E_2.g, clamped at zero so it never goes negative.
 */
package app.syvotia

import kotlinx.coroutines.CoroutineScope

internal class PageBackClamp(
    private val items: w.d_2,
) {

    suspend fun CoroutineScope.invoke() {
        val next = items.j() - 1
        val nextValue = if (next < 0) 0 else next
        w.E_2.g(items, nextValue)
    }

}
