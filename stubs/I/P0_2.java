/*
 * Stands in for androidx.compose.material3.SliderKt (minified I.P0_2): b = Slider(value,
 * onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
 * interactionSource, composer, changed, defaults); a default range is 0..1.
 */
package I;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class P0_2 {

    private P0_2() {
    }

    public static void b(float value, Function1 onValueChange, X.q_2 modifier, boolean enabled, Object valueRange, int steps,
            Function0 onValueChangeFinished, y0 colors, Object interactionSource, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composeview.Controls.slider(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, valueRange,
                onValueChangeFinished, composer);
    }
}
