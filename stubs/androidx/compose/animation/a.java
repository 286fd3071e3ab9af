/*
 * Stands in for androidx.compose.animation.AnimatedVisibilityKt (minified a): c =
 * AnimatedVisibility(visible, modifier, enter, exit, label, content), b = the ColumnScope
 * overload with a boxed visible. Content is composed while visible; nothing animates.
 */
package androidx.compose.animation;

public final class a {

    private a() {
    }

    public static void c(boolean visible, X.q_2 modifier, l.v_2 enter, l.w_2 exit, String label, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composeview.Controls.animatedVisibility(visible, modifier, content, composer);
    }

    public static void b(Boolean visible, X.q_2 modifier, l.v_2 enter, l.w_2 exit, String label, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        composeview.Controls.animatedVisibility(visible, modifier, content, composer);
    }
}
