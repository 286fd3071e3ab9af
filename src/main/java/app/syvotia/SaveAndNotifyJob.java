/*
 * Coroutine body that selects the current frame's tool, by its resource name, in the player's
 * editor. If the player is paused, it also speaks the frame's title and text in the current
 * language. invoke makes a new instance through j and resumes it at once with Unit, so the body
 * runs synchronously in the caller.
 */
package app.syvotia;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAndNotifyJob extends G1.i_2 implements Function2<Object, Object, Object> {
    public final Player viewModel;
    public final Context context;

    public SaveAndNotifyJob(Player playerViewModel, Context context, Continuation $completion) {
        super(2, $completion);
        this.viewModel = playerViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        // j returns a new job bound to the given completion; the scope argument is not kept.
        SaveAndNotifyJob job = (SaveAndNotifyJob) j(completion, scope);
        Unit unit = Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new SaveAndNotifyJob(this.viewModel, this.context, completion);
    }

    @Override
    public final Object m(Object result) {
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(result);
        Player viewModel = this.viewModel;
        String docId = viewModel.currentFrame().tool.resourceName;
        viewModel.editor.selectVariant(docId);
        // Speech happens only while the paused state holds true.
        if ((Boolean) viewModel.paused.getValue()) {
            L.j0_2 localeState = Localizer.languageState;
            // Builds "title. text" from the localized fields, for example "Cat. A cat sits" in
            // English.
            String text = Localizer.localize(viewModel.currentFrame().name, viewModel.currentFrame().nameFr) + ". " + Localizer.localize(viewModel.currentFrame().description, viewModel.currentFrame().descriptionFr);
            BrushPanel.speak2(context, text);
        }
        return Unit.INSTANCE;
    }
}
