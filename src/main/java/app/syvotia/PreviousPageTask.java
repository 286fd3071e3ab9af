/*
 * The reader's tap on the back third of the page (DragGestureHandler), as a coroutine launched in
 * the screen's scope: it runs PageBackClamp in that scope, so the pager turns to the previous
 * page, or stays on the first.
 */
package app.syvotia;

import app.lazy.ItemsState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PreviousPageTask extends G1.i_2 implements Function2<Object, Object, Object> {
    public final ItemsState state;
    /** The scope this copy runs in. */
    public Object scope;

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
        PreviousPageTask copy = new PreviousPageTask(this.state, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new PageBackClamp((w.d_2) this.state).invoke((CoroutineScope) this.scope, this);
    }
}
