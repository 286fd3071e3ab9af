/*
 * Stand-in for kotlin.text.StringsKt under an invented name: toIntOrNull (null for text that is
 * not a decimal int).
 */
package parsing;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
