/*
 * Stand-in for kotlin.text.StringsKt (the StringsJVM / number-conversion part) under a minified
 * name: S is toIntOrNull, R startsWith (case sensitive).
 */
package W1;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static Integer S(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean R(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
