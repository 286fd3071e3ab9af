/*
 * Turns one press-and-drag into HSV color edits for a hue ring drawn around an inner square.
 * updateHueRing waits for the first touch and uses its distance from the center to pick, once per
 * gesture, between editing hue (outer ring) and saturation/value (inner square). It then passes
 * every later position to updateHsv until the pointer lifts, and then calls onDone. updateHsv
 * writes into the shared hsvBuffer, converts it with Color.HSVToColor, and sends the color to
 * colorState, updateCounter and colorListener.
 */
package app.syvotia

import android.graphics.Color
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sqrt

// Polar input sets the hue from the angle; otherwise x and y set saturation and value.
private fun updateHsv(
    usePolar: Boolean,
    centerX: Float,
    centerY: Float,
    hsvBuffer: FloatArray,
    radius: Float,
    colorListener: (Int) -> Unit,
    colorState: MutableState<Int>,
    updateCounter: MutableState<Int>,
    pointer: Offset,
) {
    if (usePolar) {
        val angle = Math.toDegrees(
            atan2(
                (pointer.y - centerY).toDouble(),
                (pointer.x - centerX).toDouble()
            )
        ).toFloat()
        // atan2 returns -180..180 degrees, so negative angles are moved into 0..360; for example,
        // -90 becomes 270.
        hsvBuffer[0] = if (angle < 0f) angle + 360f else angle
    } else {
        // Maps x across a square with side 2*radius centered on the ring and clamps it to 0..1;
        // with radius 50, a pointer at centerX gives 0.5.
        hsvBuffer[1] = ((pointer.x - (centerX - radius)) / (2f * radius)).coerceIn(
            0f,
            1f
        )
        // Inverted so the top edge of the square gives value 1 and the bottom edge gives 0.
        hsvBuffer[2] = 1f - ((pointer.y - (centerY - radius)) / (2f * radius)).coerceIn(
            0f,
            1f
        )
    }

    val color = Color.HSVToColor(hsvBuffer)
    colorState.value = color
    // The counter changes on every update, even when the new color equals the previous one.
    updateCounter.value++
    colorListener(color)
}

internal suspend fun AwaitPointerEventScope.updateHueRing(
    onDone: () -> Unit,
    hsvBuffer: FloatArray,
    colorListener: (Int) -> Unit,
    colorState: MutableState<Int>,
    updateCounter: MutableState<Int>,
) {
    val down = awaitFirstDown()
    val centerX = size.width / 2f
    val centerY = size.height / 2f
    val maxRadius = min(centerX, centerY)
    val distance = hypot(
        (down.position.x - centerX).toDouble(),
        (down.position.y - centerY).toDouble()
    ).toFloat()

    // With maxRadius 100 the threshold is 77, so a first touch farther than 77 px from the center
    // puts the whole drag in hue mode.
    val usePolar = distance > maxRadius - 0.17f * maxRadius - 6f
    // Divides by √2 to get the half-side of a square inscribed in that circle; with maxRadius 100
    // this is (100-17-8)/√2 ≈ 53.
    val triangleRadius = (maxRadius - 0.17f * maxRadius - 8f) / sqrt(2f)

    updateHsv(
        usePolar,
        centerX,
        centerY,
        hsvBuffer,
        triangleRadius,
        colorListener,
        colorState,
        updateCounter,
        down.position
    )
    down.consume()

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val pressed = event.changes.firstOrNull()
        // The gesture ends when there is no change or the first pointer is no longer pressed.
        if (pressed?.pressed != true) {
            onDone()
            return
        }
        updateHsv(
            usePolar,
            centerX,
            centerY,
            hsvBuffer,
            triangleRadius,
            colorListener,
            colorState,
            updateCounter,
            pressed.position
        )
        // Only moved changes are consumed, so unmoved events stay unconsumed.
        if (pressed.positionChange() != Offset.Zero) {
            pressed.consume()
        }
    }
}
