/*
 * Stands in for androidx.compose.material3.AndroidMenu_androidKt (minified I.q_2): a =
 * DropdownMenu (content composed only while expanded, with a ColumnScope), b = DropdownMenuItem.
 * DropdownMenuItem's last int is Kotlin's default mask: bit 5 set means enabled is its default, true.
 */
package I;

import kotlin.jvm.functions.Function0;

public final class q_2 {

    private q_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, border, content). */
    public static void a(boolean expanded, Function0 onDismissRequest, X.q_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
            Object content, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composeview.Controls.overlay("DropdownMenu", expanded, onDismissRequest, modifier, content, s.x_2.a, composer);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource). */
    public static void b(Object text, Function0 onClick, X.q_2 modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composeview.Controls.menuItem(text, onClick, modifier, leadingIcon, trailingIcon, (changed1 & 32) != 0 || enabled, composer);
    }
}
