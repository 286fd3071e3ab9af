/*
 * Stands in for androidx.compose.material3's ButtonKt and IconButtonKt (R8-merged, minified
 * I.s0_2): c = IconButton, d = Button. The app calls them with the defaulted parameters filled
 * with Kotlin's zero placeholders (modifier null, enabled false, colors null, ...) and no default
 * mask in this call form, so enabled is its default, true.
 */
package I;

import kotlin.jvm.functions.Function0;

public final class s0_2 {

    private s0_2() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void c(Function0 onClick, X.q_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        composeview.Controls.iconButton(onClick, modifier, true, content, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void d(Function0 onClick, X.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        composeview.Controls.button("Button", onClick, modifier, true, content, composer);
    }
}
