/*
 * Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its minified name, for the Kotlin
 * code that names it (AppUtils.startUndispatchedOrReturn). The real class is internal to
 * kotlinx.coroutines, so Kotlin code cannot name it; this subclass of it can be named, and V is
 * its makeCompletingOnce (the job's state after trying to complete with the proposed value).
 */
package c2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class q_2 extends ScopeCoroutine {
    public q_2(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }

    public final Object V(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
