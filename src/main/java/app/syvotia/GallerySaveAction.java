/*
 * Runs as a one-shot coroutine body: when no item list was supplied, it starts the gallery's
 * welcome tour under the "gallery" key, unless that tour was already seen. invoke builds a fresh
 * instance tied to the given continuation and runs its body immediately. When items is non-null,
 * nothing starts.
 */
package app.syvotia;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.ComposableFunction2;
import kotlin.Unit;
import suspend.SuspendLambda;

public final class GallerySaveAction extends SuspendLambda implements ComposableFunction2 {
    public final List items;
    public final Context context;

    public GallerySaveAction(List list, Context context, Continuation continuation) {
        super(2, continuation);
        items = list;
        this.context = context;
    }

    /**
     * The result of invokeSuspend is discarded; Unit is returned either way.
     */
    @Override
    public final Object invoke(Object obj, Object paramObject2) {
        CoroutineScope scope = (CoroutineScope) obj;
        GallerySaveAction action = (GallerySaveAction) create((Continuation) paramObject2, scope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GallerySaveAction(items, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine is resumed with a failure result, this rethrows it before any store
        // happens.
        ResultKt.throwOnFailure(obj);
        if (items == null) {
            List defaults = GuidedTour.welcomeSteps();
            GuidedTour.startTourIfUnseen(context, "gallery", defaults);
        }
        return Unit.INSTANCE;
    }
}
