/*
 * Stands in for the app's hashCode-step outlines (A.g0_2 and its kind) under a readable (mis)name:
 * the step of a String field and of a long field, (running + hash(value)) * factor.
 */
package core;

public final class Lerp {

    private Lerp() {
    }

    public static int hashString(int running, int factor, String value) {
        return A.g0_2.d(running, factor, value);
    }

    public static int hashLong(int running, int factor, long value) {
        return (running + Long.hashCode(value)) * factor;
    }
}
