/*
 * Stands in for the minified CompositionScopedCoroutineScopeCanceller: what the inlined
 * rememberCoroutineScope remembers. d is the scope; as a real RememberObserver it cancels the
 * scope when the composition forgets it.
 */
package L;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

public final class y_2 implements RememberObserver {

    public final CoroutineScope d;

    private final RememberObserver observer;

    public y_2(CoroutineScope scope) {
        this.d = scope;
        this.observer = scope instanceof RememberObserver ? (RememberObserver) scope : new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        observer.onRemembered();
    }

    @Override
    public void onForgotten() {
        observer.onForgotten();
    }

    @Override
    public void onAbandoned() {
        observer.onAbandoned();
    }
}
