/*
 * Stands in for androidx.compose.foundation.LocalOverscrollFactory under its minified name: a is
 * the composition local (a real static composition local) of the overscroll effect; by default
 * nothing is drawn past the end.
 */
package p;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class h_2 extends ProvidableCompositionLocal<Object> {
    /** The overscroll effect that draws nothing. */
    public static final e_2 NONE = new e_2() {
    };
    public static final h_2 a = new h_2();

    private h_2() {
        super(() -> NONE);
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
