/*
 * Ties the editor's compare state to the press during a filter preview: it becomes true when
 * the layers show their tiles from before the filter and false when the preview is put back,
 * each followed by a repaint.
 */
package app.syvotia

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal class StopRecordingSession(
    private val viewModel: FlipbookEditor,
) {
    // Hides the layer while the finger is down and restores it on release.
    suspend fun PressGestureScope.invoke(offset: Offset) {
        val holding = viewModel.pendingRefresh
        if (viewModel.savedLayerBitmaps != null && !viewModel.isComparing()) {
            holding.value = true
            viewModel.restoreBitmaps(viewModel.savedLayerBitmaps)
            viewModel.repaint.invoke()
        }
        // Returns on release or cancel alike, so the restore step below runs either way.
        tryAwaitRelease()
        if (viewModel.savedLayerBitmaps != null && viewModel.isComparing()) {
            holding.value = false
            viewModel.restoreBitmaps(viewModel.bitmapSnapshot)
            viewModel.repaint.invoke()
        }
    }
}
