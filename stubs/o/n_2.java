/*
 * Stands in for the composable that shows a loaded image (under a minified name): the image with
 * its painter, clickable with onClick.
 */
package o;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class n_2 {
    private n_2() {
    }

    public static void c(g_2 painter, Function0 onClick, X.q_2 modifier, A.c0_2 contentModifier, Composer composer, int changed) {
        X.q_2 clickable = androidx.compose.foundation.a.f(modifier, true, null, onClick, 2);
        composeview.Controls.image(painter.painter, null, clickable, composer);
    }
}
