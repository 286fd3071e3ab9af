/*
 * Stand-in for kotlin.text.StringsKt (the StringsKt part) under a minified name, with the
 * library's defaults filled in: b0 isBlank, o0 take, f0 removePrefix, p0 trim, n0 substringBefore
 * (the whole string when the delimiter is absent), V endsWith and c0 lastIndexOf('.') (case
 * sensitive).
 */
package W1;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String o0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String f0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence p0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String n0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean V(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static int c0(CharSequence text) {
        return StringsKt.lastIndexOf(text, '.', StringsKt.getLastIndex(text), false);
    }
}
