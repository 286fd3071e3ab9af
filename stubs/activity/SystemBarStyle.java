/*
 * Stands in for androidx.activity.SystemBarStyle as SystemBarStyle.auto builds it: a light and a
 * dark scrim colour and the function that tells from the Resources whether the bar is dark. In
 * auto mode the system keeps the icons readable, so from API 29 the bar itself is transparent.
 */
package activity;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The bar colour before API 29: the scrim for the bar's mode. */
    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** The bar colour from API 29, where the system enforces contrast in auto mode. */
    public int getScrimWithEnforcedContrast(boolean isDark) {
        return Color.TRANSPARENT;
    }
}
