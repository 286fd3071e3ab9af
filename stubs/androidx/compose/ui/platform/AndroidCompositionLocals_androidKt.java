/*
 * Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: the composition
 * locals LocalContext (b, LocalContext) and LocalConfiguration (a, c()). composeview.ComposeHostView
 * provides them.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {

    /** LocalConfiguration. */
    public static final ProvidableCompositionLocal<Configuration> a = CompositionLocalKt.staticCompositionLocalOf(() -> {
        // Compose declares LocalConfiguration with compositionLocalOf and neverEqualPolicy, but
        // this stub makes it static, so a new value recomposes all the provided content.
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    /** LocalContext. */
    public static final ProvidableCompositionLocal<Context> b = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    public static final ProvidableCompositionLocal<Context> LocalContext = b;

    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalConfiguration. */
    public static ProvidableCompositionLocal<Configuration> c() {
        return a;
    }
}
