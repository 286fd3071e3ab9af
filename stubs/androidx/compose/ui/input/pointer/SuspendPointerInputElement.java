/*
 * Stands in for androidx.compose.ui.input.pointer.SuspendPointerInputElement: pointerInput(key1,
 * key2, block) as a modifier of its one element.
 */
package androidx.compose.ui.input.pointer;

import composeview.PointerInputs;

import kotlin.jvm.functions.Function2;

public final class SuspendPointerInputElement extends X.n_2 {

    public SuspendPointerInputElement(Object key1, Object key2, Function2 block, int defaults) {
        super(PointerInputs.element(block, key1, key2));
    }
}
