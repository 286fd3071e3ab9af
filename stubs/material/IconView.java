/*
 * Stands in for androidx.compose.material3.IconKt under a readable name: icon = Icon(imageVector,
 * contentDescription, modifier, tint).
 */
package material;

public final class IconView {

    private IconView() {
    }

    public static void icon(vector.ImageVector icon, String contentDescription, X.q_2 modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composeview.Controls.icon(icon, contentDescription, modifier, composer);
    }
}
