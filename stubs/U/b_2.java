/*
 * Stands in for androidx.compose.runtime.saveable's SaveableHolder under its minified name: the
 * remembered value of rememberSaveable (g) with the inputs it was made for (h). While remembered it
 * is registered with the registry under its key, so the registry's save asks the saver for the
 * value; update follows a new saver, registry, key, value or inputs.
 */
package U;

import C.w_2;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class b_2 implements RememberObserver {
    public w_2 saver;
    public k_2 registry;
    public String key;
    public Object g;
    public Object[] h;
    private Runnable entry;

    public b_2(w_2 saver, k_2 registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.g = value;
        this.h = inputs;
    }

    /** The saved form of the value, from the saver's save function. */
    private final Function0 valueProvider = () -> {
        if (g == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return ((Function2) saver.e).invoke(registry, g);
    };

    public void update(w_2 newSaver, k_2 newRegistry, String newKey, Object value, Object[] inputs) {
        boolean entryIsOutdated = false;
        if (registry != newRegistry) {
            registry = newRegistry;
            entryIsOutdated = true;
        }
        if (!key.equals(newKey)) {
            key = newKey;
            entryIsOutdated = true;
        }
        saver = newSaver;
        g = value;
        h = inputs;
        if (entry != null && entryIsOutdated) {
            entry.run();
            entry = null;
            register();
        }
    }

    private void register() {
        if (entry != null) {
            throw new IllegalArgumentException("entry(" + entry + ") is not null");
        }
        if (registry != null) {
            Object saved = valueProvider.invoke();
            if (saved != null && !registry.canBeSaved(saved)) {
                throw new IllegalArgumentException(saved + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().");
            }
            entry = registry.registerProvider(key, valueProvider);
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        if (entry != null) {
            entry.run();
            entry = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
