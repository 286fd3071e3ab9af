/*
 * Stands in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: inside a pointer block,
 * the area's size, the view configuration (its touch slop) and the next pointer event, waited for.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize

interface AwaitPointerEventScope {
    val size: IntSize
    val currentEvent: PointerEvent
    val viewConfiguration: ViewConfiguration
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
