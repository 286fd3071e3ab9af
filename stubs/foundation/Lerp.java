/*
 * Stands in for the interpolation outline of A.g0_2 under a readable (mis)name:
 * (to - from) * fraction + base.
 */
package foundation;

public final class Lerp {

    private Lerp() {
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        return A.g0_2.a(to, from, fraction, base);
    }
}
