/*
 * Stands in for androidx.compose.ui.input.pointer.PointerEvent: the changes of the pointers at one
 * moment.
 */
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>)
