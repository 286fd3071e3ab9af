/*
 * Stands in for androidx.compose.material3.ColorSchemeKt (minified I.B_2): a is
 * LocalColorScheme; MaterialTheme (I.N_2) provides it.
 */
package I;

import androidx.compose.runtime.CompositionLocalKt;

public final class B_2 {

    public static final L.T0_2 a = new L.T0_2(CompositionLocalKt.staticCompositionLocalOf(() -> null));

    private B_2() {
    }
}
