/*
 * Stands in for the composer outline A.g0_2.q under a readable (mis)name: applyKeyHash is the
 * SetCompositeKeyHash branch of Updater.set.
 */
package anim;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Lerp {

    private Lerp() {
    }

    public static void applyKeyHash(int value, Composer composer, int value2, Function2 setter) {
        A.g0_2.q(value, composer, value2, setter);
    }
}
