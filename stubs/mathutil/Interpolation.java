/*
 * Stands in for the R8 outline of Kotlin/Compose linear interpolation under a readable name, the
 * same outline as A.g0_2.a: interpolate(to, from, fraction, base) = (to - from) * fraction + base.
 * DrawingLessons uses it to find the middle of a box's top.
 */
package mathutil;

public final class Interpolation {

    private Interpolation() {
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        return A.g0_2.a(to, from, fraction, base);
    }
}
