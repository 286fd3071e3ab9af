/*
 * Runs updateHueRing for every gesture in the given pointer scope, so each new press starts a
 * fresh hue or saturation/value drag that ends by calling onDone.
 */
package app.syvotia

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun collectHueRing(
    scope: PointerInputScope,
    onDone: () -> Unit,
    hsvBuffer: FloatArray,
    colorListener: (Int) -> Unit,
    colorState: MutableState<Int>,
    updateCounter: MutableState<Int>
) {
    scope.awaitEachGesture {
        updateHueRing(onDone, hsvBuffer, colorListener, colorState, updateCounter)
    }
}
