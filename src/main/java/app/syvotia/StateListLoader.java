/*
 * The gallery's loader, run again for every new gallery revision (the Java form of
 * StateListLoader.kt). Unless it is handed its items ready-made, it reads the drawings
 * (ProjectStore.listProjects, in InitialLoadContinuation) and then the books
 * (BookStore.loadAllBooks) on the IO dispatcher, one after the other, puts each list into its
 * state, and sets the done state last, so a reader that sees it true finds both lists filled.
 * Mode 1 is the books block the loader runs on the IO dispatcher.
 */
package app.syvotia;

import android.content.Context;

import java.util.List;

import app.book.BookStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class StateListLoader extends G1.i_2 implements Function2<Object, Object, Object> {
    public final List items;
    public final Context context;
    public final L.c0_2 firstState;
    public final L.c0_2 secondState;
    public final L.c0_2 doneState;
    /** 0 the loader, 1 the books block. */
    public final int mode;
    /** 0 at the start, 1 while the drawings load, 2 while the books load. */
    public int label;

    public StateListLoader(List items, Context context, L.c0_2 firstState, L.c0_2 secondState, L.c0_2 doneState, Continuation completion) {
        this(items, context, firstState, secondState, doneState, 0, completion);
    }

    private StateListLoader(List items, Context context, L.c0_2 firstState, L.c0_2 secondState, L.c0_2 doneState, int mode,
            Continuation completion) {
        super(2, completion);
        this.items = items;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.doneState = doneState;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StateListLoader) j((Continuation) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new StateListLoader(this.items, this.context, this.firstState, this.secondState, this.doneState, this.mode, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.mode == 1) {
            return BookStore.instance.loadAllBooks(this.context);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Items handed over ready-made leave all three states as they are.
                if (this.items != null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new InitialLoadContinuation(this.context, null), this);
                if (result == suspended) {
                    return result;
                }
                // fall through: the drawings are loaded
            case 1:
                this.firstState.setValue(result);
                this.label = 2;
                result = BuildersKt.withContext(Dispatchers.getIO(),
                        new StateListLoader(null, this.context, null, null, null, 1, null), this);
                if (result == suspended) {
                    return result;
                }
                // fall through: the books are loaded
            case 2:
                this.secondState.setValue(result);
                this.doneState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
