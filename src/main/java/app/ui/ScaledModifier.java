/*
 * Exposes a scale read from observable float state that starts at 1, so writes to scaleState
 * change what getScale returns. As a coroutine context element it folds by applying the operation
 * to itself alone, while plus, minusKey and get go to shared helpers.
 */
package app.ui;

import app.compose.ComposeRuntime;
import app.compose.LayoutModifier;
import app.compose.MutableFloatState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScaledModifier implements LayoutModifier {
    public final MutableFloatState scaleState = ComposeRuntime.mutableFloatStateOf(1f);

    @Override
    public final float getScale() {
        return scaleState.getFloatValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) { return B1.y_2.C(this, other); }
    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) { return B1.y_2.B(this, key); }
    @Override
    public final Object fold(Object initial, Function2 operation) { return operation.invoke(initial, this); }
    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) { return B1.y_2.m(this, key); }
}
