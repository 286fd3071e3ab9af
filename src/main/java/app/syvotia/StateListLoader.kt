/*
 * Drives a two-stage fill of Compose list states for a screen that may be handed its items
 * ready-made. Each blocking load runs off the main thread, and its result is assigned back on the
 * caller's context once withContext returns.
 */
package app.syvotia

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the two lists on the IO dispatcher, one after the other, then marks loading as done.
// Nothing is loaded when [items] is already given.
internal class StateListLoader(
    private val items: List<Any>?,
    private val context: Context,
    private val firstState: MutableState<List<Any>>,
    private val secondState: MutableState<List<Any>>,
    private val doneState: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    // Returning early leaves all three states untouched, so doneState keeps whatever value the
    // caller gave it.
    if (items != null) return
    // 1) First list
    val first = withContext(Dispatchers.IO, InitialLoadContinuation(context, null) as suspend CoroutineScope.() -> List<Any>)
    firstState.value = first
    // 2) Second list
    val second = withContext(Dispatchers.IO) { app.book.BookStore.INSTANCE.loadAllBooks(context) }
    secondState.value = second
    // This is set only after both lists are assigned, so a reader that sees true can rely on both
    // being filled.
    doneState.value = true
} }
