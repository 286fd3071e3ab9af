/*
 * Stands in for androidx.compose.material3.SwitchKt: Switch(checked, onCheckedChange, modifier,
 * thumbContent, enabled, colors, interactionSource): a node with its checked state; a click calls
 * onCheckedChange with the other state. Used by the app's widget kit.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {

    private SwitchKt() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, X.q_2 modifier, Object thumbContent, boolean enabled,
            Object colors, Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composeview.Controls.toggle("Switch", checked, onCheckedChange, modifier, (defaults & 16) != 0 || enabled, composer);
    }
}
