/*
 * Stands in for an R8-merged class: scrolling (Z rememberScrollState, k0 verticalScroll, I
 * horizontalScroll), BackHandler (a), Canvas (b), HorizontalPager (e), Offset (h) and Size (i)
 * packing, Kotlin's coerceIn (v, w), coerceAtLeast (s), coerceAtMost (t), until (j0), checkRadix
 * (p) and an IllegalArgumentException throw (g0), and the app's own preference helpers on its
 * "syvotia" file (e0 the file; D/V floats, m/U booleans, J/W ints).
 */
package S;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import composeview.Modifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class c_2 {

    private c_2() {
    }

    // ---- preferences ----

    /** The app's preferences file. */
    public static SharedPreferences e0(Context context) {
        return context.getSharedPreferences("syvotia", 0);
    }

    public static Float D(Context context, String key, float defaultValue) {
        return e0(context).getFloat(key, defaultValue);
    }

    public static void V(Context context, String key, float value) {
        e0(context).edit().putFloat(key, value).apply();
    }

    public static Boolean m(Context context, String key, boolean defaultValue) {
        return e0(context).getBoolean(key, defaultValue);
    }

    public static void U(Context context, String key, boolean value) {
        e0(context).edit().putBoolean(key, value).apply();
    }

    public static int J(Context context, String key, int defaultValue) {
        return e0(context).getInt(key, defaultValue);
    }

    public static void W(Context context, String key, int value) {
        e0(context).edit().putInt(key, value).apply();
    }

    // ---- Kotlin ----

    public static int w(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float v(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float s(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float t(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static IntRange j0(int from, int until) {
        return RangesKt.until(from, until);
    }

    /** checkRadix(radix). */
    public static int p(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** Throws IllegalArgumentException(message). */
    public static void g0(String message) {
        throw new IllegalArgumentException(message);
    }

    // ---- Compose ----

    /** Offset(x, y). */
    public static long h(float x, float y) {
        return d0.c_2.pack(x, y);
    }

    /** Size(width, height). */
    public static long i(float width, float height) {
        return d0.c_2.pack(width, height);
    }

    /** rememberScrollState(). */
    public static composeview.ScrollState Z(Composer composer) {
        return composeview.ScrollState.remember(composer);
    }

    /** verticalScroll(state). */
    public static X.n_2 k0(X.q_2 modifier, composeview.ScrollState state) {
        return Modifiers.then(modifier, Modifiers.element("verticalScroll", state));
    }

    /** horizontalScroll(state). */
    public static X.n_2 I(X.q_2 modifier, composeview.ScrollState state) {
        return Modifiers.then(modifier, Modifiers.element("horizontalScroll", state));
    }

    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composeview.Controls.backHandler(enabled, onBack, composer);
    }

    /** Canvas(modifier, onDraw). */
    public static void b(X.q_2 modifier, Function1 onDraw, Composer composer, int changed) {
        composeview.Controls.canvas(modifier, onDraw, composer);
    }

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): a lazy layout node. Its items
     * are composed by the measure pass in Compose; the stand-in has none, so it composes none (the
     * lazy lists of the stand-in, T0.a.b/d/e and e, compose their items themselves).
     */
    public static void g(Object itemProvider, X.q_2 modifier, Object prefetchState, Object measurePolicy, Composer composer,
            int changed) {
        composeview.UiNodes.emit(composer, 0x3a4b5c6d, new composeview.LayoutPolicy("LazyLayout", null, null), modifier, null,
                null);
    }

    /** lazyLayoutBeyondBoundsModifier(state, info, reverseLayout, layoutDirection, orientation, enabled). */
    public static X.n_2 R(X.q_2 modifier, Object beyondBoundsState, Object beyondBoundsInfo, boolean reverseLayout,
            Object layoutDirection, Object orientation, boolean enabled, Composer composer, int changed) {
        return Modifiers.then(modifier, Modifiers.element("beyondBounds", orientation));
    }

    /**
     * HorizontalPager as R8 reordered it: (pageSpacing, beyondViewportPageCount, changed, changed1,
     * composer, contentPadding, pageContent, pageSize, modifier, flingBehavior, key, pageNestedScrollConnection,
     * snapPosition, state, verticalAlignment, userScrollEnabled, reverseLayout). Composes the current page.
     */
    public static void e(float pageSpacing, int beyondViewportPageCount, int changed, int changed1, Composer composer,
            Object contentPadding, Object pageContent, Object pageSize, X.q_2 modifier, Object flingBehavior, Object key,
            Object pageNestedScrollConnection, Object snapPosition, w.d_2 state, Object verticalAlignment,
            boolean userScrollEnabled, boolean reverseLayout) {
        composeview.LazyLists.pager(modifier, state, pageContent, composer);
    }
}
