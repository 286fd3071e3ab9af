/*
 * Stands in for androidx.compose.material3.RadioButtonKt: RadioButton(selected, onClick, modifier,
 * enabled, colors, interactionSource): a node with its selected state and onClick. Used by the
 * app's widget kit.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

public final class RadioButtonKt {

    private RadioButtonKt() {
    }

    public static void RadioButton(boolean selected, Function0 onClick, X.q_2 modifier, boolean enabled, Object colors,
            Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composeview.Controls.radioButton(selected, onClick, modifier, (defaults & 8) != 0 || enabled, composer);
    }
}
