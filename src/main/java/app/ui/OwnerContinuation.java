/*
 * Carries the suspended state of OwnerHost.awaitInternal, which is the last resumed result and a
 * label, and on resumption passes itself back into that method.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public final OwnerHost outer;

    public int label;

    public OwnerContinuation(OwnerHost ownerHost, ContinuationImpl continuation) {
        super(continuation);
        this.outer = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits as the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitInternal(null, this);
    }
}
