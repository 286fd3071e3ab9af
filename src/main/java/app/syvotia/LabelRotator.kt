/*
 * Cycles index through labels, waiting on each one for its document duration times 1000 divided by
 * intervalMs; with zero or one label it returns at once.
 */
package app.syvotia

import androidx.compose.runtime.MutableState
import app.audio.Document
import kotlinx.coroutines.delay

internal suspend fun rotateLabels(
    labels: List<String>,
    document: Document,
    intervalMs: Int,
    index: MutableState<Int>
) {
    while (labels.size > 1) {
        val duration = document.durationOf(labels[index.value]) * 1000L / intervalMs
        delay(duration)
        index.value = (index.value + 1) % labels.size
    }
}
