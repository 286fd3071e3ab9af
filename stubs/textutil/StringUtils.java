/*
 * Stand-in for kotlin.text.StringsKt under an invented name: repeat.
 */
package textutil;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String repeat(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }
}
