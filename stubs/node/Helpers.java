/*
 * Stands in for outlines of w0.B_2 under a readable name: the app's preferences file and the
 * number-with-suffix label.
 */
package node;

import android.content.Context;
import android.content.SharedPreferences;

public final class Helpers {

    private Helpers() {
    }

    public static SharedPreferences preferences(Context context, String contextName, String name, int mode, String expression) {
        return w0.B_2.c(context, contextName, name, mode, expression);
    }

    public static String prefixNumber(String suffix, int number) {
        return w0.B_2.e(suffix, number);
    }
}
