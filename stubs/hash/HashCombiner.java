/*
 * Stands in for an R8 outline class (renamed hash.HashCombiner) holding the hashCode step of an int
 * field of the app's data classes (app.book.Release's code and minSdk): (running + value) * factor,
 * the same outline as m.i_2.a, to which it hands on.
 */
package hash;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int running, int factor) {
        return m.i_2.a(value, running, factor);
    }
}
