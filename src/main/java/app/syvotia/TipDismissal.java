/*
 * Coroutine body that moves a pending tip out of the view model. h builds a fresh copy through j
 * and runs m at once. If sketchNotice holds a Tip, m passes it to
 * BookPageControls.addTipIfNotDismissed with the context and the sheet state, then clears the
 * notice.
 */
package app.syvotia;

import android.content.Context;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import G1.SuspendLambda;
import N1.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TipDismissal extends SuspendLambda implements Function2 {
    public final FlipbookEditor viewModel;
    public final Context context;
    public final V.u_2 sheetState;

    public TipDismissal(final FlipbookEditor viewModel, final Context context, final V.u_2 sheetState, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.sheetState = sheetState;
    }

    @Override
    public final Object h(final Object o1, final Object o2) {
        final CoroutineScope coroutineScope = (CoroutineScope) o1;
        final TipDismissal tipDismissal = (TipDismissal) this.j((Continuation) o2, coroutineScope);
        final Unit unit = Unit.INSTANCE;
        tipDismissal.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(final Continuation continuation, final Object o) {
        return new TipDismissal(this.viewModel, this.context, this.sheetState, continuation);
    }

    @Override
    public final Object m(final Object o) {
        ResultKt.throwOnFailure(o);
        final FlipbookEditor viewModel = this.viewModel;
        final Tip tip = (Tip) viewModel.sketchNotice.getValue();
        if (tip != null) {
            BookPageControls.addTipIfNotDismissed(this.context, this.sheetState, tip, false);
            // Clearing the notice after handing the tip over means a later run finds null and does
            // not add the same tip again.
            viewModel.setNotice(null);
        }
        return Unit.INSTANCE;
    }
}
