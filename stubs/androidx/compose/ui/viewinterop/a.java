/*
 * Stands in for androidx.compose.ui.viewinterop.AndroidView_androidKt (minified a): a =
 * AndroidView(factory, modifier, update).
 */
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

public final class a {

    private a() {
    }

    public static void a(Function1 factory, X.q_2 modifier, Function1 update, androidx.compose.runtime.Composer composer,
            int changed) {
        composeview.Controls.androidView(factory, modifier, update, composer);
    }
}
