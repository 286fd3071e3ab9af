/*
 * Runs a one-shot startup check as a coroutine body. h builds a fresh copy through j, runs m at
 * once and returns unit whatever m gives. m removes from the selected tips
 * (CollectionsKt.removeAll) every tip already seen (EditorFunction 1 reads its "tip_" flag), but
 * only when no guided tour is active.
 */
package app.syvotia;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class StartupCheckCoroutine extends G1.i_2 implements N1.e_2 {
    public final V.u_2 $selectedIds;
    public final Context $context;

    public StartupCheckCoroutine(Continuation continuation, V.u_2 selectedIds,
            Context context) {
        super(2, continuation);
        this.$selectedIds = selectedIds;
        this.$context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StartupCheckCoroutine coroutine = (StartupCheckCoroutine) j((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        // Unlike the bitmap coroutine, the scope argument is not kept, because this copy needs
        // only the ids and the context.
        StartupCheckCoroutine coroutine = new StartupCheckCoroutine(continuation, $selectedIds, $context);
        return coroutine;
    }

    @Override
    public final Object m(Object obj) {
        B1.y_2.E(obj);

        Context ctx = this.$context;
        if (!GuidedTour.isTourActive()) {
            EditorFunction assetLoader = new EditorFunction(ctx, 1);
            CollectionsKt.removeAll(this.$selectedIds, assetLoader);
        }

        return Unit.INSTANCE;
    }
}
