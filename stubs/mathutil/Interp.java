/*
 * Stands in for the R8 outline of Kotlin/Compose linear interpolation under a readable name, the
 * same outline as A.g0_2.a, to which it hands on:
 * blend(to, from, fraction, base) = (to - from) * fraction + base, the step the brush engine
 * uses to move its tip part of the way towards the finger.
 */
package mathutil;

public final class Interp {

    private Interp() {
    }

    public static float blend(float to, float from, float fraction, float base) {
        return A.g0_2.a(to, from, fraction, base);
    }
}
