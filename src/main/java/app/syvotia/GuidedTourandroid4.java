/*
 * The guided tour overlay's effect for a step index past the last visible step (the steps shrank,
 * or the last one was passed): the tour is over, so it is marked seen and closed
 * (GuidedTour.markTourSeen). It runs at once in the caller, like the other effects that never
 * suspend.
 */
package app.syvotia;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GuidedTourandroid4 extends G1.i_2 implements Function2<Object, Object, Object> {
    public final Context context;

    public GuidedTourandroid4(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GuidedTourandroid4 effect = (GuidedTourandroid4) j((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        effect.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new GuidedTourandroid4(this.context, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        GuidedTour.markTourSeen(this.context);
        return Unit.INSTANCE;
    }
}
