/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under a partly renamed minified name
 * (as G1.i_2): extends the real SuspendLambda; create hands on to j (completion first) and
 * invokeSuspend to m.
 */
package G1;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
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
