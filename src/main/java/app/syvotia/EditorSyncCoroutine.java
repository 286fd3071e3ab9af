/*
 * Coroutine body that starts the "editor" guided tour when the editor is not in exercise mode. h
 * gets a fresh copy bound to the given continuation through j, then runs that copy's m with
 * Unit.INSTANCE. m finishes its work at once and never suspends.
 */
package app.syvotia;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class EditorSyncCoroutine extends G1.i_2 implements N1.e_2 {
    public final FlipbookEditor viewModel;
    public final Context context;
    public final boolean enabled;

    public EditorSyncCoroutine(FlipbookEditor flipbookEditor, Context context, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = flipbookEditor;
        this.context = context;
        this.enabled = z;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        EditorSyncCoroutine coroutine = (EditorSyncCoroutine) j((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new EditorSyncCoroutine(this.viewModel, this.context, this.enabled, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // The incoming obj goes through B1.y_2.E before the tour check runs.
        B1.y_2.E(obj);
        if (!this.viewModel.exerciseMode) {
            boolean initialized = GuidedTour.enabled;
            // The enabled flag chooses the step list through drawingSteps. Whether the tour
            // actually starts is decided inside startTourIfUnseen.
            GuidedTour.startTourIfUnseen(this.context, "editor", GuidedTour.drawingSteps(this.enabled));
        }
        return Unit.INSTANCE;
    }
}
