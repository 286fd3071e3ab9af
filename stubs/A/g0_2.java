/*
 * Stands in for an R8 outline class: small functions R8 pulled out of several callers. Composer
 * glue of the Compose runtime (q: the SetCompositeKeyHash branch of Updater.set; f: close a group,
 * open the next, read its slot), PathBuilder steps of the icons (o, v), and the app's own pieces
 * that landed here: hashCode steps of its data classes (b, d, e), a linear interpolation (a) and
 * string building for labels (g, h, i, j).
 */
package A;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class g0_2 {

    private g0_2() {
    }

    /** Updater.set's branch: remembers value and schedules setter(node, value2). */
    public static void q(int value, Composer composer, int value2, Function2 setter) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.g0(Integer.valueOf(value));
        c.real.apply(Integer.valueOf(value2), setter);
        c.refresh();
    }

    /** Closes the current group (a node when isNode), opens a replace group under key, reads its slot. */
    public static Object f(Composer composer, boolean isNode, int key) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.p(isNode);
        c.W(key);
        return c.L();
    }

    /** hashCode step of a float field: (running + Float.hashCode(value)) * factor. */
    public static int b(float value, int running, int factor) {
        return (running + Float.hashCode(value)) * factor;
    }

    /** hashCode step of a String field: (running + value.hashCode()) * factor. */
    public static int d(int running, int factor, String value) {
        return (running + value.hashCode()) * factor;
    }

    /** hashCode step of a boolean field: (running + Boolean.hashCode(value)) * factor. */
    public static int e(int running, int factor, boolean value) {
        return (running + Boolean.hashCode(value)) * factor;
    }

    /** Linear interpolation written as (to - from) * fraction + base, base being from. */
    public static float a(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    /** first + second + third. */
    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + number + suffix. */
    public static String h(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** prefix + number. */
    public static String i(String prefix, int number) {
        return prefix + number;
    }

    /** prefix + first + separator + second. */
    public static String g(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** A new PathBuilder that starts with moveTo(x, y). */
    public static k0.g_2 o(float x, float y) {
        k0.g_2 path = new k0.g_2();
        path.i(x, y);
        return path;
    }

    /** Ends a subpath: lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static void v(k0.g_2 path, float dx, float dy, float x, float y) {
        path.h(dx, dy);
        path.g(x, y);
        path.b();
    }
}
