/*
 * Stands in for an R8-merged class of the Compose runtime's top-level functions (Updater, effects,
 * snapshot-state factories, RecomposeScopeImpl helpers) under the composer facade. R8 moved some
 * parameters: U(composer, setter, value) is Updater.set(composer, value, setter), f(composer,
 * block, key) is LaunchedEffect(key, block). Everything hands on to the real runtime with the real
 * composer, then refreshes the facade's mirrored fields.
 */
package L;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 {

    private d_2() {
    }

    /**
     * Updater.set(composer, value, setter): when inserting, or when the value differs from the one
     * remembered at this slot, remembers it and schedules setter(node, value) on the applier.
     */
    public static void U(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        p_2 c = p_2.of(p_2.realOf(composer));
        Object v = value instanceof runtime.CompositionContext ? ((runtime.CompositionContext) value).getLocals() : value;
        if (c.O || !java.util.Objects.equals(c.real.rememberedValue(), v)) {
            c.real.updateRememberedValue(v);
            c.real.apply(v, setter);
        }
        c.refresh();
    }

    /** updateChangedFlags(flags). */
    public static int X(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy). */
    public static j0_2 M(Object value, W_2 policy) {
        return new j0_2(value, W_2.policyOf(policy));
    }

    /** mutableStateOf(value) with the structural policy. */
    public static j0_2 N(Object value) {
        return new j0_2(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableIntStateOf(value). */
    public static g0_2 K(int value) {
        return new g0_2(value);
    }

    /** mutableFloatStateOf(value). */
    public static f0_2 J(float value) {
        return new f0_2(value);
    }

    /** mutableStateListOf(). */
    public static V.u_2 L() {
        return new V.u_2();
    }

    /** derivedStateOf(policy, calculation). */
    public static S0_2 C(W_2 policy, Function0 calculation) {
        return new StateOf(SnapshotStateKt.derivedStateOf(W_2.policyOf(policy), calculation));
    }

    /** rememberUpdatedState(value). */
    public static S0_2 Q(Object value, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer real = p_2.realOf(composer);
        S0_2 state = new StateOf(SnapshotStateKt.rememberUpdatedState(value, real, 0));
        p_2.of(real);
        return state;
    }

    /** currentCompositeKeyHash. */
    public static int F(androidx.compose.runtime.Composer composer) {
        return p_2.realOf(composer).getCompoundKeyHash();
    }

    /** LaunchedEffect(key, block). */
    public static void f(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        androidx.compose.runtime.Composer real = p_2.realOf(composer);
        EffectsKt.LaunchedEffect(key, block, real, 0);
        p_2.of(real);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer real = p_2.realOf(composer);
        EffectsKt.LaunchedEffect(key1, key2, block, real, 0);
        p_2.of(real);
    }

    /** SideEffect(effect). */
    public static void h(Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer real = p_2.realOf(composer);
        EffectsKt.SideEffect(effect, real, 0);
        p_2.of(real);
    }

    /** createCompositionCoroutineScope: the scope rememberCoroutineScope keeps (see L.y_2). */
    public static CoroutineScope y(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer real = p_2.realOf(composer);
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, real);
        p_2.of(real);
        return scope;
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer real = p_2.realOf(composer);
        CompositionLocalKt.CompositionLocalProvider(value, new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer inner, Integer innerChanged) {
                composeview.Content.invoke(content, inner, innerChanged);
                return Unit.INSTANCE;
            }
        }, real, changed);
        p_2.of(real);
    }
}
