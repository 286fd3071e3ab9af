/*
 * Both ids take the same steps and differ only in the mode value, 0 or 1, given to NameUpdater.
 */
package app.syvotia;

import android.content.Context;

import com.brararex.syvotia.MainActivity;
import studio.EditorHost;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** The name-prompt callbacks: close the prompt and, for a non-blank name, hand a {@link NameUpdater} for that name
 * to the activity. */
public final class NameInputHandler implements N1.c_2 {
    /** Which of the name-input callbacks this instance implements. */
    public final int id;
    public final EditorHost activity;
    public final L.c0_2 stateHolder;
    public final Context context;

    public NameInputHandler(EditorHost syvoTia, L.c0_2 mutableState, Context context, int i) {
        this.id = i;
        this.activity = syvoTia;
        this.stateHolder = mutableState;
        this.context = context;
    }

    @Override
    public final Object i(Object obj) {
        String n = (String) obj;
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(n, "n");
                // The flag is cleared before the export starts, and also for a blank name, which
                // exports nothing.
                this.stateHolder.setValue(Boolean.FALSE);
                if (!StringsKt.isBlank(n)) {
                    // activity must be a MainActivity; otherwise the cast below throws
                    // ClassCastException.
                    NameUpdater updater = new NameUpdater(this.context, n, 0);
                    ((MainActivity) this.activity).exportCurrent(updater);
                }
                return Unit.INSTANCE;
            default:
                // Same as case 0, but NameUpdater gets 1; every id other than 0 takes this path.
                Intrinsics.checkNotNullParameter(n, "n");
                this.stateHolder.setValue(Boolean.FALSE);
                if (!StringsKt.isBlank(n)) {
                    NameUpdater updater = new NameUpdater(this.context, n, 1);
                    ((MainActivity) this.activity).exportCurrent(updater);
                }
                return Unit.INSTANCE;
        }
    }
}
