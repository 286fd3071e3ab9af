/*
 * The reader's tap on the back third of the page (DragGestureHandler), as a coroutine launched in
 * the screen's scope: the pager turns to the previous page, or stays on the first (the Java form
 * of PageBackClamp.kt).
 */
package app.syvotia;

import java.util.List;

import app.lazy.ItemsState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreviousPageTask extends G1.i_2 implements Function2<Object, Object, Object> {
    public final ItemsState state;

    public PreviousPageTask(ItemsState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PreviousPageTask task = (PreviousPageTask) j((Continuation) p2, (CoroutineScope) p1);
        Unit unit = Unit.INSTANCE;
        task.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new PreviousPageTask(this.state, completion);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        w.d_2 pager = (w.d_2) this.state;
        int next = Math.max(pager.j() - 1, 0);
        w.E_2.g(pager, next);
        return Unit.INSTANCE;
    }
}
