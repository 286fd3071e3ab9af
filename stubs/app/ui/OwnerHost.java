/*
 * Stands in for the Compose UI owner whose suspending wait R8 compiled with OwnerContinuation:
 * awaitInternal suspends until the owner is ready, then returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class OwnerHost {
    public final CompletableDeferred<Object> ready = CompletableDeferredKt.CompletableDeferred(null);

    public Object awaitInternal(Object arg, Continuation continuation) {
        return ready.await(continuation);
    }
}
