/*
 * Click callbacks picked by id, most of which clear the stateHolder flag. Cases 0, 2, 3 and the
 * default edit the syvotia preferences through the editor returned by w0.B_2.b, each ending with
 * apply().
 */
package app.syvotia;

import android.content.Context;

import app.book.ProjectStore;
import kotlin.Unit;

/** The small preference/dismiss handlers around the prompts: enable finger drawing, dismiss the backup prompt, flip the swap, and dismiss the season notice — updating the matching dialog flag (and persisting it where it's a preference). */
public final class PreferenceActions implements N1.a {
    /** Which of the small preference/dismiss actions this instance implements. */
    public final int id;
    public final Context context;
    public final L.c0_2 stateHolder;

    public PreferenceActions(Context context, L.c0_2 mutableState, int i) {
        this.id = i;
        this.context = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        L.c0_2 stateHolder = this.stateHolder;
        Context context = this.context;
        switch (this.id) {
            case 0: {
                // Stores finger_draw as true, closes the prompt and shows a localized toast saying
                // it can be changed in Settings.
                w0.B_2.b(context, "ctx", "syvotia", 0, "getSharedPreferences(...)").putBoolean("finger_draw", true)
                        .apply();
                stateHolder.setValue(Boolean.FALSE);
                L.j0_2 toastState = EditorState.toastMessage;
                EditorState.showToast(Localizer.localize("Finger drawing on (Settings to change)",
                        "Dessin au doigt activ\u00e9 (modifiable dans Param\u00e8tres)"));
                return unit;
            }
            case 1: {
                stateHolder.setValue(Boolean.FALSE);
                ProjectStore projectStore = ProjectStore.INSTANCE;
                // The flag is cleared before ProjectStore records the backup prompt as done for
                // this context.
                ProjectStore.setBackupPromptDone(context);
                return unit;
            }
            case 2: {
                // Toggles the Boolean flag, then reads it back to persist the new value under
                // learn_swap: a false flag becomes true and true is stored.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()));
                boolean swap = (Boolean) stateHolder.getValue();
                w0.B_2.b(context, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .putBoolean("learn_swap", swap).apply();
                return unit;
            }
            case 3:
                // Removes the learn_season_notice key rather than writing false, then hides the
                // notice. The default case does exactly the same, so any id other than 0–2 behaves
                // like 3.
                w0.B_2.b(context, "ctx", "syvotia", 0, "getSharedPreferences(...)").remove("learn_season_notice").apply();
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            default:
                w0.B_2.b(context, "ctx", "syvotia", 0, "getSharedPreferences(...)").remove("learn_season_notice").apply();
                stateHolder.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
