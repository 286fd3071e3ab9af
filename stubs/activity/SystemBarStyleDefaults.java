/*
 * Stands in for androidx.activity.SystemBarStyle.Companion's default: a bar is dark when the
 * Resources' configuration is in night mode.
 */
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class SystemBarStyleDefaults {
    public static final kotlin.jvm.functions.Function1 detectDarkMode = new DetectDarkMode();

    private SystemBarStyleDefaults() {
    }

    private static final class DetectDarkMode implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object resources) {
            return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
