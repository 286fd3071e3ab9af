/*
 * Stands in for the side effect of rememberSaveable (an R8 lambda under this minified name): after
 * each composition it hands the holder the current saver, registry, key, value and inputs.
 */
package U;

import C.w_2;

import kotlin.Unit;

public final class a implements N1.a {
    public final b_2 holder;
    public final w_2 saver;
    public final k_2 registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public a(b_2 holder, w_2 saver, k_2 registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object a() {
        holder.update(saver, registry, key, value, inputs);
        return Unit.INSTANCE;
    }
}
