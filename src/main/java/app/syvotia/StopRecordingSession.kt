/*
 * Ties viewModel.holding to the layer: holding becomes true when the layer is set to null and
 * false when savedLayer is put back, each followed by refresh().
 */
package app.syvotia

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal class StopRecordingSession(
    private val viewModel: FlipbookEditor,
) {
    // Hides the layer while the finger is down and restores it on release.
    suspend fun PressGestureScope.invoke(offset: Offset) {
        val holding = viewModel.holding
        if (viewModel.selection() != null && !viewModel.isLayerHidden()) {
            holding.value = true
            viewModel.setLayer(null)
            viewModel.refresh()
        }
        // Returns on release or cancel alike, so the restore step below runs either way.
        tryAwaitRelease()
        if (viewModel.selection() != null && viewModel.isLayerHidden()) {
            holding.value = false
            viewModel.setLayer(viewModel.savedLayer)
            viewModel.refresh()
        }
    }
}
