/*
 * Stands in for the restore half of LazySaveableStateHolder's Saver (an R8 lambda, id 1): a
 * holder over the saved values, under the parent registry it captured.
 */
package v;

import U.k_2;

import java.util.Map;

public final class U_2 implements N1.c_2 {
    public final k_2 registry;
    public final int id;

    public U_2(k_2 registry, int id) {
        this.registry = registry;
        this.id = id;
    }

    @Override
    public Object i(Object saved) {
        return new W_2(registry, (Map) saved);
    }
}
