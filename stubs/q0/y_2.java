/*
 * Stands in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (minified
 * q0.y_2): a = pointerInput(key, block); the field a is the empty handler the files keep as a
 * default (it waits for nothing and returns).
 */
package q0;

import composeview.Modifiers;
import composeview.PointerInputs;

import kotlin.jvm.functions.Function2;

public final class y_2 {

    public static final h_2 a = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private y_2() {
    }

    public static X.n_2 a(X.q_2 modifier, Object key, Function2 block) {
        return Modifiers.then(modifier, PointerInputs.element(block, key));
    }
}
