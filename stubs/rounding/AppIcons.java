/*
 * Stand-in for kotlin.math.round(Double) under an invented name: roundNearest rounds to the
 * nearest integer, halves going to the even neighbour. The library function is inline-only and
 * is Math.rint on the JVM.
 */
package rounding;

public final class AppIcons {
    private AppIcons() {
    }

    public static double roundNearest(double x) {
        return Math.rint(x);
    }
}
