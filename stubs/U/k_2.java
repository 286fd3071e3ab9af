/*
 * Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry under its minified name:
 * d(key) takes the value restored under a key (once), providers registered under a key are asked
 * for their values when the registry saves, and canBeSaved tells which values can be kept.
 */
package U;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface k_2 {
    Object d(String key);

    boolean canBeSaved(Object value);

    /** Registers a provider under key; the returned action unregisters it. */
    Runnable registerProvider(String key, Function0 valueProvider);

    Map<String, List<Object>> performSave();
}
