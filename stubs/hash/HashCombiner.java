/*
 * Stands in for the app's hashCode-step outline of an int field (m.i_2) under a readable name:
 * (running + Integer.hashCode(value)) * factor.
 */
package hash;

public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(int value, int running, int factor) {
        return m.i_2.a(value, running, factor);
    }
}
