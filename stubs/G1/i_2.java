/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: the base
 * class of the app's suspend lambdas. It extends the real SuspendLambda, so kotlinx.coroutines
 * starts and resumes them as its own: create (value, completion) hands on to j, whose arguments
 * the minified subclasses take the other way round, and invokeSuspend hands on to m.
 */
package G1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create: a fresh copy of the lambda bound to completion (value is the receiver). */
    public abstract Continuation j(Continuation completion, Object value);

    /** invokeSuspend: the body, resumed with result. */
    public abstract Object m(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
