/*
 * The reader's tap on the forward third of the page (DragGestureHandler), as a coroutine launched
 * in the screen's scope: it runs PageForwardClamp in that scope, so the pager turns to the next
 * page, or stays on the last.
 */
package app.syvotia;

import java.util.List;

import app.lazy.ItemsState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NextPageTask extends G1.i_2 implements Function2<Object, Object, Object> {
    public final ItemsState state;
    public final List items;
    /** The scope this copy runs in. */
    public Object scope;

    public NextPageTask(ItemsState state, List items, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NextPageTask task = (NextPageTask) j((Continuation) p2, (CoroutineScope) p1);
        Unit unit = Unit.INSTANCE;
        task.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        NextPageTask copy = new NextPageTask(this.state, this.items, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new PageForwardClamp((w.d_2) this.state, this.items).invoke((CoroutineScope) this.scope, this);
    }
}
