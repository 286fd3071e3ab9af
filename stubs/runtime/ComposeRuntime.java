/*
 * Stands in for the Compose runtime's top-level functions under the readable name the files use
 * (the twin of L.d_2): Updater.set (as set and as update), updateChangedFlags, mutableStateOf,
 * LaunchedEffect and DisposableEffect, all handed on to the real runtime.
 */
package runtime;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {

    private ComposeRuntime() {
    }

    /** Updater.set(composer, value, setter). */
    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        L.d_2.U(composer, setter, value);
    }

    /** Updater.set(composer, value, setter) under the other name. */
    public static void update(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        L.d_2.U(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return L.d_2.X(flags);
    }

    /** mutableStateOf(value, policy). */
    public static L.j0_2 mutableStateOf(Object value, L.W_2 policy) {
        return L.d_2.M(value, policy);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        L.d_2.f(composer, block, key);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer real = L.p_2.realOf(composer);
        EffectsKt.DisposableEffect(key, effect, real, 0);
        L.p_2.of(real);
    }
}
