/*
 * Stands in for androidx.compose.runtime.saveable's autoSaver under its minified name: a saver
 * that keeps the value as it is.
 */
package U;

import C.w_2;

import kotlin.jvm.functions.Function2;

public final class o_2 {
    public static final w_2 a = new w_2((Function2) (scope, value) -> value, 0, (N1.c_2) saved -> saved);

    private o_2() {
    }
}
