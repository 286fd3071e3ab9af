/*
 * Stands in for androidx.compose.ui.MotionDurationScale (R8 placed it in the app's compose
 * package): a coroutine context element whose scale multiplies animation durations.
 */
package app.compose;

import kotlin.coroutines.CoroutineContext;

public interface LayoutModifier extends CoroutineContext.Element {
    /** The element's key. */
    CoroutineContext.Key<LayoutModifier> KEY = new CoroutineContext.Key<LayoutModifier>() {
    };

    float getScale();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
