/*
 * Stands in for androidx.compose.material3.TextFieldKt (minified I.h0_2): a = TextField(value:
 * String, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, ...). A set
 * bit of defaults means the parameter takes its default: bit 3 enabled (true), bit 4 readOnly
 * (false).
 */
package I;

import kotlin.jvm.functions.Function1;

public final class h0_2 {

    private h0_2() {
    }

    public static void a(String value, Function1 onValueChange, X.q_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Z0 colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        composeview.Controls.textField(value, onValueChange, modifier, (defaults & 8) != 0 || enabled, (defaults & 16) == 0 && readOnly,
                label, placeholder, leadingIcon,
                trailingIcon, composer);
    }
}
