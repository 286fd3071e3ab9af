/*
 * Delivers the result of background work on the main thread. Kind 7 ends MainActivity.runInBackground:
 * the busy flag it set (hintsEnabled) is cleared and the result goes to the callback; a failure
 * (the work threw) clears the status line instead and is reported with a toast. Kind
 * 8 is a document transform of an editor (rotate, flip, resize): the new document opens in a new
 * editor that takes the old one's place, its history starting with the change (PageChangeStep),
 * and a failure is reported with a toast.
 */
package callbacks;

import app.audio.Document;
import app.syvotia.EditorState;
import app.syvotia.FlipbookEditor;
import app.syvotia.Localizer;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class ResultRunnable implements Runnable {
    public final Object result;
    public final int kind;
    public final Object target;

    public ResultRunnable(Object result, int kind, Object target) {
        this.result = result;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 8) {
            EditorState.setHintsEnabled(false);
            if (result instanceof Result.Failure) {
                EditorState.setStatusText(null);
                EditorState.showToast(Localizer.localize("That did not work", "Cela n'a pas fonctionn\u00e9"));
                return;
            }
            ((Function1) target).invoke(result);
            return;
        }
        FlipbookEditor old = (FlipbookEditor) target;
        EditorState.setHintsEnabled(false);
        if (result instanceof Result.Failure || !(result instanceof Document)) {
            EditorState.showToast(Localizer.localize("The drawing could not be changed", "Le dessin n'a pas pu \u00eatre modifi\u00e9"));
            return;
        }
        Document doc = (Document) result;
        old.saveAllSettings();
        FlipbookEditor next = new FlipbookEditor(old.appContext, doc, old.sessionTag, old.exerciseMode, 0);
        // The change is undone like a line: undoing it brings the old editor back.
        next.history.push(new app.syvotia.PageChangeStep(old, next));
        EditorState.cache.remove(old.document.id);
        EditorState.cache.put(doc.id, next);
        if (EditorState.getCurrentEditor() == old) {
            EditorState.setCurrentEditor(next);
        }
        next.scheduleAutosave();
    }
}
