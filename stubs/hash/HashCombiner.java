/*
 * Stands in for an R8 outline class (renamed hash.HashCombiner) holding the hashCode step of an int
 * field of the app's data classes (app.book.Release's code and minSdk): (running + value) * factor.
 */
package hash;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int running, int factor) {
        return (running + value) * factor;
    }
}
