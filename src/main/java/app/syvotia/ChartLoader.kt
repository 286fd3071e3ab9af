/*
 * Builds an action handler, a syvotia action and a chart callback from the same actionSource,
 * and combines them with p.D_2 for the pointer scope.
 */
package app.syvotia

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import app.export.ActionHandler2
import app.export.SyvotiaAction
import app.charts.ChartCallback

internal class ChartLoader(
    private val actionSource: kotlin.jvm.internal.Ref.FloatRef,
    private val layerManager: PanelLayoutStore,
    private val toolKind: ToolKind,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit { override suspend fun invoke(scope: PointerInputScope) {
    val handler = ActionHandler2(10, actionSource)
    val action = SyvotiaAction(actionSource, layerManager, toolKind, 17)
    val chart = ChartCallback(4, actionSource)
    // awaitEachGesture runs the block returned by p.D_2 for each gesture and restarts it when that
    // gesture ends.
    scope.awaitEachGesture(p.D_2(handler, chart, action, p.B_2.g, null))
} }
