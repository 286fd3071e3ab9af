/*
 * Handles toggle changes for five boolean settings, selected by $type. Each change first updates
 * the Compose state and then stores the value under its own key in the "syvotia" shared
 * preferences. The magnet setting also updates the open editor. When the auto-update setting is
 * switched on, it also starts a forced update check through UpdateManager.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Unit;
import functions.ByteSink;
import node.AppSettings;
import runtime.MutableState;

public final class PreferenceSetter implements ByteSink {
    public final int $type;
    public final Context $context;
    public final MutableState $state;

    /**
     * The two-argument constructor always builds the auto-update setter (type 4, which goes to the
     * default branch). Reading UpdateManager.instance makes that class initialize before the
     * setter is used.
     */
    public PreferenceSetter(Context ctx, MutableState state) {
        this.$type = 4;
        UpdateManager updateManager = UpdateManager.instance;
        this.$context = ctx;
        this.$state = state;
    }

    public PreferenceSetter(Context ctx, MutableState state, int type) {
        this.$type = type;
        this.$context = ctx;
        this.$state = state;
    }

    @Override
    public Object onValueChanged(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context ctx = this.$context;
        MutableState state = this.$state;
        switch ($type) {
            case 0: {
                boolean isChecked = (Boolean) obj;
                // The state is set before the write, so the UI already shows the new value while
                // apply() commits the preferences asynchronously.
                state.setValue(isChecked);
                // Mode 0 is the private mode, and every branch reads and writes the same
                // "syvotia" file.
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("syvotia", 0);
                sharedPreferences.edit().putBoolean("finger_draw", isChecked).apply();
                return unit;
            }
            case 1: {
                boolean isChecked = (Boolean) obj;
                state.setValue(isChecked);
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("syvotia", 0);
                sharedPreferences.edit().putBoolean("quick_shape", isChecked).apply();
                return unit;
            }
            case 2: {
                boolean isChecked = (Boolean) obj;
                state.setValue(isChecked);
                AppSettings.edit(ctx, "ctx", "syvotia", 0, "getSharedPreferences(...)").putBoolean("magnet", isChecked).apply();
                // When no editor is open, only the preference changes; otherwise the editor's
                // magnetSnap state follows the toggle at once.
                FlipbookEditor editor = EditorState.getCurrentEditor();
                if (editor != null) {
                    editor.magnetSnap.setValue(isChecked);
                }
                return unit;
            }
            case 3: {
                boolean isChecked = (Boolean) obj;
                state.setValue(isChecked);
                SharedPreferences sharedPreferences = ctx.getSharedPreferences("syvotia", 0);
                sharedPreferences.edit().putBoolean("time_lapse", isChecked).apply();
                return unit;
            }
            default: {
                boolean isChecked = (Boolean) obj;
                state.setValue(isChecked);
                AppSettings.edit(ctx, "ctx", "syvotia", 0, "getSharedPreferences(...)").putBoolean("auto_update", isChecked).apply();
                // Turning the setting off only stores false. Turning it on also sets
                // last_update_check to 0 and calls checkForUpdates with force true. That call
                // returns without doing anything if a check is already running.
                if (isChecked) {
                    SharedPreferences sharedPreferences = ctx.getSharedPreferences("syvotia", 0);
                    sharedPreferences.edit().putLong("last_update_check", 0L).apply();
                    UpdateManager updateManager = UpdateManager.instance;
                    UpdateManager.checkForUpdates(ctx, true);
                }
                return unit;
            }
        }
    }
}
