/*
 * Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (what Executor.asCoroutineDispatcher
 * makes) under a minified name: a dispatcher that runs coroutines on the given executor. It hands
 * every call on to the real dispatcher from ExecutorsKt.from, delays included.
 */
package X1;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class Q_2 extends ExecutorCoroutineDispatcher implements Delay {
    private final ExecutorCoroutineDispatcher dispatcher;

    public Q_2(ExecutorService executor) {
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return this.dispatcher.getExecutor();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.dispatcher.dispatch(context, block);
    }

    @Override
    public void close() {
        this.dispatcher.close();
    }

    @Override
    public Object delay(long time, Continuation continuation) {
        return ((Delay) this.dispatcher).delay(time, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ((Delay) this.dispatcher).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) this.dispatcher).invokeOnTimeout(timeMillis, block, context);
    }

    /**
     * The library's executor dispatcher counts two dispatchers as equal when they share an
     * executor; this stub keeps Object identity, so two stubs over one executor are not equal.
     */
    @Override
    public String toString() {
        return this.dispatcher.toString();
    }
}
