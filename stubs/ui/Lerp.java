/*
 * Stands in for the composer outline A.g0_2.f under a readable (mis)name: restartGroup closes a
 * group, opens the next and reads its slot.
 */
package ui;

import androidx.compose.runtime.Composer;

public final class Lerp {

    private Lerp() {
    }

    public static Object restartGroup(Composer composer, boolean isNode, int key) {
        return A.g0_2.f(composer, isNode, key);
    }
}
