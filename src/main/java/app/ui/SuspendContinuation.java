/*
 * Holds the suspended state of a PcmBuffer.resume call, which is the resumed result and a label,
 * and on resumption re-enters that method with itself and null for its other arguments.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        label |= Integer.MIN_VALUE;
        return PcmBuffer.resume(null, null, this);
    }
}
