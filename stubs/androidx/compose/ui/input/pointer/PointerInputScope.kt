/*
 * Stands in for androidx.compose.ui.input.pointer.PointerInputScope: what a Modifier.pointerInput
 * block receives: the area's size, and awaitPointerEventScope to wait for events in.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.unit.IntSize

interface PointerInputScope {
    val size: IntSize
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
