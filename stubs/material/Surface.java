/*
 * Stands in for androidx.compose.material3.SurfaceKt under a readable name: surface = the
 * clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content).
 */
package material;

import kotlin.jvm.functions.Function0;

public final class Surface {

    private Surface() {
    }

    public static void surface(Function0 onClick, X.q_2 modifier, boolean enabled, Object shape, Object color,
            Object contentColor, Object tonalElevation, Object shadowElevation, Object border, Object content, androidx.compose.runtime.Composer composer, int changed) {
        composeview.Controls.button("Surface", onClick, modifier, enabled, content, composer);
    }
}
