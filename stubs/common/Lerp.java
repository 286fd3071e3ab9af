/*
 * Stands in for two R8 outlines of Kotlin data-class code: one step of a generated hashCode with a
 * float field (the same outline as A.g0_2.b, to which it hands on), and the end of a generated
 * toString.
 */
package common;

public final class Lerp {
    private Lerp() {
    }

    /** (hash of value + result so far) times multiplier: one hashCode step, e.g. for a Float field. */
    public static int combineFloatHash(float value, int result, int multiplier) {
        return A.g0_2.b(value, result, multiplier);
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
