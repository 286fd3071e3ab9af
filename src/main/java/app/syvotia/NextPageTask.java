/*
 * The reader's tap on the forward third of the page (DragGestureHandler), as a coroutine launched
 * in the screen's scope: the pager turns to the next page, or stays on the last (the Java form of
 * PageForwardClamp.kt).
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
        return new NextPageTask(this.state, this.items, completion);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        w.d_2 pager = (w.d_2) this.state;
        int next = Math.min(pager.j() + 1, this.items.size() - 1);
        w.E_2.g(pager, next);
        return Unit.INSTANCE;
    }
}
