/*
 * Stands in for the preference outlines of w0.B_2 under a readable name: the app's "syvotia"
 * preferences file (prefs) and an editor of it (edit).
 */
package node;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettings {

    private AppSettings() {
    }

    public static SharedPreferences prefs(Context context, String contextName, String name, int mode, String expression) {
        return w0.B_2.c(context, contextName, name, mode, expression);
    }

    public static SharedPreferences.Editor edit(Context context, String contextName, String name, int mode, String expression) {
        return w0.B_2.b(context, contextName, name, mode, expression);
    }
}
