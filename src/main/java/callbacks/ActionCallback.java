/*
 * The "create" of the gallery's new-drawing dialog (kind 8): it closes the dialog, then the host
 * builds the new book from the dialog's NewProjectSpec in the background (app.export.ActionTask 1:
 * book record, pages, one empty layer each) and opens it on the book screen when it is saved
 * (app.export.ActionHandler 1). A spec without pages is a single drawing: NewDrawingTask makes and
 * saves it, and it opens in the editor (app.export.ActionHandler 4).
 */
package callbacks;

import app.syvotia.NewProjectSpec;
import com.brararex.syvotia.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import studio.EditorHost;

public final class ActionCallback implements Function1 {
    public final EditorHost host;
    public final int kind;
    /** The dialog's visibility. */
    public final L.c0_2 shown;

    public ActionCallback(EditorHost host, int kind, L.c0_2 shown) {
        this.host = host;
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public final Object invoke(Object spec) {
        NewProjectSpec project = (NewProjectSpec) spec;
        this.shown.setValue(Boolean.FALSE);
        MainActivity activity = (MainActivity) this.host;
        if (project.pages == 0) {
            activity.runInBackground(new app.syvotia.NewDrawingTask(activity, project), new app.export.ActionHandler(activity, 4));
        } else {
            activity.runInBackground(new app.export.ActionTask(activity, 1, project), new app.export.ActionHandler(activity, 1));
        }
        return Unit.INSTANCE;
    }
}
