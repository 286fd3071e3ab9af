/*
 * Stands in for androidx.compose.ui.input.pointer.PointerInputChange and its helpers: one
 * pointer's position and pressed state now and at the previous event; consume() marks it used.
 * positionChange() is how far it moved (zero once consumed), changedToDown/Up whether it went down
 * or up with this event.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun PointerInputChange.positionChange(): Offset =
    if (isConsumed) Offset.Zero else position.minus(previousPosition)

fun PointerInputChange.changedToDown(): Boolean = !isConsumed && !previousPressed && pressed

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed
