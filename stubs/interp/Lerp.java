/*
 * Stands in for the R8 outline of the Kotlin/Compose linear interpolation under a readable
 * (mis)name, the same outline as A.g0_2.a ((to - from) * fraction + base), to which it hands on.
 */
package interp;

public final class Lerp {

    private Lerp() {
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        return A.g0_2.a(to, from, fraction, base);
    }
}
