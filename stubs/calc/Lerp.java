/*
 * Stands in for two R8 outlines of the Kotlin/Compose math helpers under a readable (mis)name, the
 * same outlines as A.g0_2.a (linear interpolation written as (to - from) * fraction + base) and
 * A.g0_2.b (one step of a data class's hashCode), to which it hands on.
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
