/*
 * Waits briefly, then closes out an active guided tour whose step index points past the steps now
 * visible, so the tour does not stay active with nothing to show.
 */
package app.syvotia

import android.content.Context
import kotlinx.coroutines.delay

// After a short delay, marks the guided tour as seen when its current step is no longer visible.
internal suspend fun StartupDelayTask(context: Context) {
    val delayMs = 300L
    delay(delayMs)
    if (GuidedTour.isTourActive()) {
        val stepsNow = GuidedTour.visibleSteps()
        // getOrNull yields null for an index outside the list; for example, index 3 with 3 visible
        // steps.
        val currentStep = stepsNow.getOrNull(GuidedTour.stepIndex.intValue)
        if (currentStep == null) {
            GuidedTour.markTourSeen(context)
        }
    }
}
