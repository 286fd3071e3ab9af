/*
 * Stands in for Modifier.pointerInput(key, block) under a readable name.
 */
package input;

import kotlin.jvm.functions.Function2;

public final class PointerInputs {

    private PointerInputs() {
    }

    public static X.n_2 pointerInput(X.q_2 modifier, Object key, Function2 block) {
        return q0.y_2.a(modifier, key, block);
    }
}
