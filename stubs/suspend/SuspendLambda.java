/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: extends the
 * real SuspendLambda. Its subclasses keep the real method names but declare create with the
 * completion first, so the library's create (value, completion) hands on to that one.
 */
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** create: a fresh copy of the lambda bound to completion (value is the receiver). */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
