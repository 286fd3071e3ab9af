/*
 * Stands in for outlines of A.g0_2 under a readable (mis)name: the interpolation
 * (to - from) * fraction + base, and the hashCode step of a float field.
 */
package calc;

public final class Lerp {

    private Lerp() {
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        return A.g0_2.a(to, from, fraction, base);
    }

    public static int mixHash(float value, int running, int factor) {
        return A.g0_2.b(value, running, factor);
    }
}
