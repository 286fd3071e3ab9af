/*
 * Stands in for produceState's effect lambda (minified L.O0_2): the LaunchedEffect block that runs
 * the producer with a ProduceStateScope over the result state: value writes go to that state,
 * awaitDispose suspends until the effect is cancelled and then runs its block.
 */
package L;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class O0_2 implements Function2<Object, Object, Object> {

    private final Function2 producer;
    private final c0_2 result;

    public O0_2(Function2 producer, c0_2 result, Continuation completion) {
        this.producer = producer;
        this.result = result;
    }

    /** Runs the producer in the effect's coroutine; its result is this coroutine's result. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(new Scope(result, ((CoroutineScope) scope).getCoroutineContext()), continuation);
    }

    /** ProduceStateScopeImpl. */
    static final class Scope implements ProduceStateScope {
        private final c0_2 state;
        private final CoroutineContext context;

        Scope(c0_2 state, CoroutineContext context) {
            this.state = state;
            this.context = context;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Object component1() {
            return state.component1();
        }

        @Override
        public Function1 component2() {
            return state.component2();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public Object awaitDispose(Function0 onDispose, Continuation continuation) {
            CancellableContinuationImpl waiting = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            waiting.initCancellability();
            waiting.invokeOnCancellation(new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable cause) {
                    onDispose.invoke();
                    return Unit.INSTANCE;
                }
            });
            return waiting.getResult();
        }
    }
}
