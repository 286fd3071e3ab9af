/*
 * An empty pointer-input block (kind 2): the area it is put on takes every touch as its own, so
 * nothing underneath reacts. It covers the guided tour's scrim (TutorialScreensKt.GuidedTourOverlay)
 * and the busy overlay (AppUtils.AppRoot). The block has nothing to wait for and ends at once; the
 * pointer area stays in place while the overlay is shown.
 */
package app.syvotia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerBlocker extends G1.i_2 implements Function2<Object, Object, Object> {
    public final int kind;

    public PointerBlocker(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PointerBlocker) j((Continuation) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new PointerBlocker(this.kind, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
