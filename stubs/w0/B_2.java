/*
 * Stands in for an R8 outline class: composer glue (d: close a replace group, open the next and
 * read its slot; a: open a group under key and remember a float range in it, the caller closes it),
 * and the app's pieces that landed here: the "syvotia" preferences file (c, and b for an editor,
 * with the Kotlin null checks they were outlined with) and a number-with-suffix label (e).
 */
package w0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class B_2 {

    private B_2() {
    }

    /** endReplaceGroup(); startReplaceGroup(key); rememberedValue(). */
    public static Object d(int key, Composer composer) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.t();
        c.W(key);
        return c.L();
    }

    /** Opens a group under key and remembers from..to in it; the caller closes the group. */
    public static ClosedFloatingPointRange a(float from, float to, Composer composer, int key) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(key);
        Object range = c.L();
        if (range == L.l_2.a) {
            range = RangesKt.rangeTo(from, to);
            c.g0(range);
        }
        return (ClosedFloatingPointRange) range;
    }

    /** The app's preferences: context.getSharedPreferences(name, mode), checked as Kotlin does. */
    public static SharedPreferences c(Context context, String contextName, String name, int mode, String expression) {
        Intrinsics.checkNotNullParameter(context, contextName);
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(preferences, expression);
        return preferences;
    }

    /** An editor of the app's preferences. */
    public static SharedPreferences.Editor b(Context context, String contextName, String name, int mode, String expression) {
        return c(context, contextName, name, mode, expression).edit();
    }

    /** number + suffix. */
    public static String e(String suffix, int number) {
        return number + suffix;
    }
}
