/*
 * Loads the project list for a context as a resumable step. h casts its first argument to X1.w_2,
 * obtains a new instance from j bound to the second argument, and returns that instance's m result
 * for Unit.INSTANCE. m calls B1.y_2.E on its argument and then returns ProjectStore.listProjects
 * for the context.
 */
package app.syvotia;

import android.content.Context;

import app.book.ProjectStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class InitialLoadContinuation extends G1.i_2 implements N1.e_2 {

    public InitialLoadContinuation(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object h(Object coroutineScope, Object obj) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // Every h call runs on a new instance, so repeated calls share nothing but the context.
        return ((InitialLoadContinuation) j((Continuation) obj, scope)).m(Unit.INSTANCE);
    }

    public final Context context;

    @Override
    public final Continuation j(Continuation continuation, Object obj) {

        // Copies only the context; the continuation passed in goes to the superclass.
        return new InitialLoadContinuation(this.context, continuation);
    }

    @Override
    public final Object m(Object obj) {

        // Runs on obj before the store is read, so anything it throws stops the load.
        B1.y_2.E(obj);
        return ProjectStore.INSTANCE.listProjects(this.context);
    }

}
