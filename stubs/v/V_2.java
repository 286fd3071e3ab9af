/*
 * Stands in for the save half of LazySaveableStateHolder's Saver under its minified name (e): the
 * holder's saved values, or nothing when it has none.
 */
package v;

import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class V_2 {
    public static final Function2 e = (scope, holder) -> {
        Map<String, ?> saved = ((W_2) holder).performSave();
        return saved.isEmpty() ? null : saved;
    };

    private V_2() {
    }
}
