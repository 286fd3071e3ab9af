/*
 * Stands in for the composer outlines of A.g0_2 under a readable name: applyKeyHash is the
 * SetCompositeKeyHash branch of Updater.set, nextGroup closes a group, opens the next and reads its
 * slot.
 */
package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {

    private ComposeHelpers() {
    }

    public static void applyKeyHash(int value, Composer composer, int value2, Function2 setter) {
        A.g0_2.q(value, composer, value2, setter);
    }

    public static Object nextGroup(Composer composer, boolean isNode, int key) {
        return A.g0_2.f(composer, isNode, key);
    }
}
