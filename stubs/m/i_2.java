/*
 * Stands in for an R8 outline class holding one of the app's hashCode steps: the step of an int
 * field, (running + Integer.hashCode(value)) * factor.
 */
package m;

public final class i_2 {

    private i_2() {
    }

    public static int a(int value, int running, int factor) {
        return (running + Integer.hashCode(value)) * factor;
    }
}
