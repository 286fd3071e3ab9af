/*
 * Stands in for androidx.compose.ui.platform.CompositionLocalsKt under a readable name: density is
 * LocalDensity.
 */
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ComposeLocals {

    public static final ProvidableCompositionLocal density = x0.j0_2.f;

    private ComposeLocals() {
    }
}
