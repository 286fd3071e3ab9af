/*
 * Stands in for the preference outlines of S.c_2 under a readable (mis)name: a float and a boolean
 * of the app's "syvotia" preferences file, with their defaults.
 */
package prefs;

import android.content.Context;

public final class MathUtils {

    private MathUtils() {
    }

    public static float getFloatPref(Context context, String key, float defaultValue) {
        return S.c_2.D(context, key, defaultValue);
    }

    public static boolean getBoolPref(Context context, String key, boolean defaultValue) {
        return S.c_2.m(context, key, defaultValue);
    }
}
