/*
 * Stands in for androidx.compose.material3.IconKt (minified I.L_2): a = Icon(imageVector,
 * contentDescription, modifier, tint).
 */
package I;

public final class L_2 {

    private L_2() {
    }

    public static void a(vector.ImageVector icon, String contentDescription, X.q_2 modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composeview.Controls.icon(icon, contentDescription, modifier, composer);
    }
}
