/*
 * Stands in for the R8 outline of Kotlin/Compose linear interpolation under a readable name:
 * blend(to, from, fraction, base) = (to - from) * fraction + base, the step the brush engine
 * uses to move its tip part of the way towards the finger.
 */
package mathutil;

public final class Interp {

    private Interp() {
    }

    public static float blend(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
