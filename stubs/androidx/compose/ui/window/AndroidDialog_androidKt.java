/*
 * Stands in for androidx.compose.ui.window.AndroidDialog_androidKt: Dialog(onDismissRequest,
 * properties, content): while the call is made the dialog is shown, so its content is composed in
 * a Dialog node that keeps onDismissRequest for back. Used by the app's widget kit.
 */
package androidx.compose.ui.window;

import kotlin.jvm.functions.Function0;

public final class AndroidDialog_androidKt {

    private AndroidDialog_androidKt() {
    }

    public static void Dialog(Function0 onDismissRequest, Object properties, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composeview.Controls.overlay("Dialog", true, onDismissRequest, null, content, null, composer);
    }
}
