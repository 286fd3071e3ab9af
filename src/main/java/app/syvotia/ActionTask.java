/*
 * Runs one deferred action chosen by kind, casting stateHolder and value to the types that case
 * needs. The cases cover an editor effect or tone change, favorite toggles, a tool callback,
 * speaking a tour step, and installing a release. It always returns Unit.INSTANCE. Install failures
 * are turned into update-error state instead of being thrown.
 */
package app.syvotia;

import android.content.Context;

import app.audio.BrushPreset;
import app.audio.EffectKind;
import app.audio.ToneKind;
import app.audio.Tool2;
import app.book.Release;
import update.UpdateInstaller;
import kotlin.Unit;

public final class ActionTask implements N1.a {
    /**
     * Kinds 0 to 5 have their own cases, and any other number falls into the install branch.
     */
    public final int kind;
    public final Object stateHolder;
    public final Object value;

    /**
     * The parameter order is holder, kind, value, which differs from the field order. The holder
     * and value must suit the kind, or the casts in a() throw ClassCastException.
     */
    public ActionTask(Object stateHolder, int kind, Object value) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.value = value;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.value;
        Object obj2 = this.stateHolder;
        switch (i) {
            case 0:
                final FlipbookEditor editor = (FlipbookEditor) obj2;
                final EffectKind effectKind = (EffectKind) obj;
                // The value is set before saveFxSettings is called, so the save sees the new kind.
                // Case 1 follows the same order with toneKind and saveToolSettings.
                editor.fxKind.setValue(effectKind);
                editor.saveFxSettings();
                return unit;
            case 1:
                FlipbookEditor editor2 = (FlipbookEditor) obj2;
                ToneKind tone = (ToneKind) obj;
                editor2.toneKind.setValue(tone);
                editor2.saveToolSettings();
                return unit;
            case 2:
                ((FlipbookEditor) obj2).toggleFavorite(((BrushPreset) obj).id);
                return unit;
            case 3:
                ((FlipbookEditor) obj2).toggleFavorite(((BrushSettings) obj).settings.id);
                return unit;
            case 4:
                ((kotlin.jvm.functions.Function1) obj2).invoke((Tool2) obj);
                return unit;
            case 5:
                // The spoken text is the step's title, a period and a space, then its text. For
                // example, title "Brush" and text "Pick a size" become "Brush. Pick a size".
                BrushPanel.speak2((Context) obj2, ((TourStep) obj).title + ". " + ((TourStep) obj).text);
                return unit;
            default:
                final Context context = (Context) obj2;
                Release release = (Release) obj;
                Object result;
                // Any Throwable from install, errors included, is caught and wrapped by B1.y_2.l,
                // so this branch never throws.
                try {
                    UpdateInstaller.install(context, release);
                    result = unit;
                } catch (Throwable th) {
                    result = B1.y_2.l(th);
                }
                UpdateManager updateManager = UpdateManager.instance;
                // setDismissed(false) runs whenever the result is not an A1.j_2. The error message
                // and ERROR status are set only when A1.k_2.a returns a Throwable.
                if (!(result instanceof kotlin.Result.Failure)) {
                    UpdateManager.setDismissed(false);
                }
                Throwable thA = A1.k_2.a(result);
                if (thA != null) {
                    String strErrorMessage = UpdateManager.errorMessage(thA);
                    UpdateManager.updateError.setValue(strErrorMessage);
                    UpdateManager.status.setValue(UpdateState.ERROR);
                }
                return unit;
        }
    }
}
