/*
 * Stands in for androidx.compose.ui.platform.CompositionLocalsKt (minified x0.j0_2): the
 * composition locals LocalLayoutDirection (l), LocalGraphicsContext (e), LocalUriHandler (p),
 * LocalDensity (f) and the scroll-capture flag (t). composeview.ComposeHostView provides them.
 */
package x0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class j0_2 {

    public static final ProvidableCompositionLocal l = CompositionLocalKt.staticCompositionLocalOf(() -> R0.k_2.Ltr);

    public static final ProvidableCompositionLocal e = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalGraphicsContext not present");
    });

    public static final ProvidableCompositionLocal p = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
    });

    public static final ProvidableCompositionLocal f = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    public static final ProvidableCompositionLocal t = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private j0_2() {
    }
}
