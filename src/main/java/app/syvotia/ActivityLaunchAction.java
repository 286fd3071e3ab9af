/*
 * Starts a background load for a book entry when invoked. It reads request.book.id, casts activity
 * to MainActivity, and hands a LoaderTask and an ActionHandler to runInBackground. variant only
 * picks the pair: 0 uses LoaderTask variant 0 with ActionHandler 1, and anything else uses 2 and
 * 3.
 */
package app.syvotia;

import app.book.BookEntry;
import app.export.ActionHandler;
import app.export.LoaderTask;
import com.brararex.syvotia.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.EditorHost;

public final class ActivityLaunchAction implements Function0 {
    public final int variant;
    public final EditorHost activity;
    public final BookEntry request;

    public ActivityLaunchAction(EditorHost activity, BookEntry request, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0, such as 1 or -5, takes the default branch.
        switch (variant) {
            case 0: {
                String id1 = request.book.id;
                // Throws ClassCastException if activity is not a MainActivity.
                MainActivity mainActivity = (MainActivity) activity;
                LoaderTask loaderTask = new LoaderTask(mainActivity, id1, 0);
                ActionHandler actionHandler = new ActionHandler(mainActivity, 1);
                mainActivity.runInBackground(loaderTask, actionHandler);
                return Unit.INSTANCE;
            }
            default: {
                String id = request.book.id;
                MainActivity mainActivity2 = (MainActivity) activity;
                LoaderTask loadAndOpenEditor2 = new LoaderTask(mainActivity2, id, 2);
                ActionHandler loadAndOpenEditor = new ActionHandler(mainActivity2, 3);
                mainActivity2.runInBackground(loadAndOpenEditor2, loadAndOpenEditor);
                return Unit.INSTANCE;
            }
        }
    }
}
