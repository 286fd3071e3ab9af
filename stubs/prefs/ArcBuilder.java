/*
 * Stands in for the preference outline of w0.B_2 under a readable (mis)name: the app's "syvotia"
 * preferences file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class ArcBuilder {

    private ArcBuilder() {
    }

    public static SharedPreferences preferences(Context context, String contextName, String name, int mode, String expression) {
        return w0.B_2.c(context, contextName, name, mode, expression);
    }
}
