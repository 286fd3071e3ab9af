/*
 * Stands in for an R8 outline class (renamed core.Lerp) into which R8 merged hashCode steps of the
 * app's data classes; app.book.Release folds its String and long fields through it. Each step is
 * the data-class rule: (running + hash of the field) * factor; the String step is the same outline as
 * A.g0_2.d, to which it hands on.
 */
package core;

public final class Lerp {
    private Lerp() {
    }

    /** hashCode step of a String field: (running + value.hashCode()) * factor. */
    public static int hashString(int running, int factor, String value) {
        return A.g0_2.d(running, factor, value);
    }

    /** hashCode step of a long field: (running + Long.hashCode(value)) * factor. */
    public static int hashLong(int running, int factor, long value) {
        return (running + Long.hashCode(value)) * factor;
    }
}
