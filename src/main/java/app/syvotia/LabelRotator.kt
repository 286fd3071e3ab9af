/*
 * Cycles index through labels, waiting on each one for its document duration times 1000 divided by
 * intervalMs; with zero or one label it returns at once.
 */
package app.syvotia

import androidx.compose.runtime.MutableState
import app.audio.Document
import kotlinx.coroutines.delay

internal class LabelRotator(
    private val labels: List<String>,
    private val document: Document,
    private val intervalMs: Int,
    private val index: MutableState<Int>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    while (labels.size > 1) {
        val duration = document.durationOf(labels[index.value]) * 1000L / intervalMs
        delay(duration)
        index.value = (index.value + 1) % labels.size
    }
} }
