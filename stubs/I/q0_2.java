/*
 * Stands in for androidx.compose.material3.ProgressIndicatorKt (minified I.q0_2): a =
 * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap).
 */
package I;

public final class q0_2 {

    private q0_2() {
    }

    public static void a(X.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.Composer composer, int changed) {
        composeview.Controls.progress(modifier, composer);
    }
}
