/*
 * Stands in for androidx.compose.material3.CheckboxKt: Checkbox(checked, onCheckedChange, modifier,
 * enabled, colors, interactionSource): a node with its checked state; a click calls
 * onCheckedChange with the other state. Used by the app's widget kit.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class CheckboxKt {

    private CheckboxKt() {
    }

    public static void Checkbox(boolean checked, Function1 onCheckedChange, X.q_2 modifier, boolean enabled, Object colors,
            Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composeview.Controls.toggle("Checkbox", checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled, composer);
    }
}
