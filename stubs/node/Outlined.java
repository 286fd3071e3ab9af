/*
 * Stands in for outlines of w0.B_2 under a readable name: the remembered float range in its own
 * group, and the number-with-suffix label.
 */
package node;

import androidx.compose.runtime.Composer;

import kotlin.ranges.ClosedFloatingPointRange;

public final class Outlined {

    private Outlined() {
    }

    public static ClosedFloatingPointRange rangeInGroup(float from, float to, Composer composer, int key) {
        return w0.B_2.a(from, to, composer, key);
    }

    public static String withSuffix(String suffix, int number) {
        return w0.B_2.e(suffix, number);
    }
}
