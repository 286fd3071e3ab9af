/*
 * Merged class: kotlin.ranges.RangesKt.coerceIn and Compose widget helpers under one invented
 * name. The callers of coerceIn call the real RangesKt.coerceIn. This file holds the Compose
 * members: rememberScrollState, vertical and horizontal scroll, BackHandler and Canvas (the twins
 * of S.c_2's).
 */
package misc;

public final class Widgets {
    private Widgets() {
    }

    public static composeview.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return S.c_2.Z(composer);
    }

    public static X.n_2 verticalScroll(X.q_2 modifier, composeview.ScrollState state) {
        return S.c_2.k0(modifier, state);
    }

    public static X.n_2 horizontalScroll(X.q_2 modifier, composeview.ScrollState state) {
        return S.c_2.I(modifier, state);
    }

    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed) {
        S.c_2.a(enabled, onBack, composer, changed);
    }

    public static void canvas(X.q_2 modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer,
            int changed) {
        S.c_2.b(modifier, onDraw, composer, changed);
    }
}
