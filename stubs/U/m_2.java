/*
 * Stands in for androidx.compose.runtime.saveable.LocalSaveableStateRegistry under its minified
 * name: a is the composition local (a real static composition local, null by default) that holds
 * the current SaveableStateRegistry; a(registry) provides one to a subtree.
 */
package U;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class m_2 extends ProvidableCompositionLocal<Object> {
    public static final m_2 a = new m_2();

    private m_2() {
        super(() -> null);
    }

    /** provides(registry). */
    public ProvidedValue<Object> a(Object registry) {
        return provides(registry);
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
