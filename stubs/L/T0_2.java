/*
 * Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the name L.T0_2 (the
 * type of a material local the files read but do not use): it holds the real local.
 */
package L;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class T0_2 {

    public final ProvidableCompositionLocal local;

    public T0_2(ProvidableCompositionLocal local) {
        this.local = local;
    }
}
