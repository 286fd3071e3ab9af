/*
 * Stands in for the initial value of LazySaveableStateHost's rememberSaveable (an R8 lambda, id
 * 3): an empty holder under the parent registry it captured.
 */
package p0;

import U.k_2;

import v.W_2;

public final class b_2 implements N1.a {
    public final int id;
    public final k_2 registry;

    public b_2(int id, k_2 registry) {
        this.id = id;
        this.registry = registry;
    }

    @Override
    public Object a() {
        return new W_2(registry, null);
    }
}
