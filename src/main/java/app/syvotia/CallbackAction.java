/*
 * Runs one of four callbacks, picked by kind, when a() is called: selecting a frame and raising a
 * flag, applying a frame delay to the editor and its document, or storing a screen-on or
 * pressure-curve setting in the "syvotia" preferences. The fields are typed loosely, so each
 * kind casts owner and state to the type it needs.
 */
package app.syvotia;

import android.content.Context;
import android.content.SharedPreferences;

import com.brararex.syvotia.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAction implements N1.a {
    public final int kind;
    public final int intValue;
    public final Object state;
    public final Object owner;

    /**
     * Fits kinds 2 and above, where state is read as L.g0_2 and owner is used as a MainActivity or
     * a Context.
     */
    public CallbackAction(int intValue, Object owner, L.g0_2 state, int kind) {
        this.kind = kind;
        this.intValue = intValue;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Fits kinds 0 and 1, where showMenu becomes state and a() casts it to L.c0_2 or Function0.
     */
    public CallbackAction(FlipbookEditor editor, int selected, Object showMenu, int kind) {
        this.kind = kind;
        this.owner = editor;
        this.intValue = selected;
        this.state = showMenu;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                ((FlipbookEditor) this.owner).selectFrame(this.intValue);
                Boolean shown = Boolean.TRUE;
                ((L.c0_2) this.state).setValue(shown);
                return Unit.INSTANCE;
            }
            case 1:
                FlipbookEditor editor = (FlipbookEditor) this.owner;
                int delay = S.c_2.w(this.intValue, 1, 30);
                L.g0_2 delayState = editor.frameDelay;
                delayState.i(delay);
                // The document takes the value read back from delayState, not delay itself, so the
                // two always match; it is set before the autosave is scheduled.
                editor.document.fps = delayState.h();
                editor.scheduleAutosave();
                ((kotlin.jvm.functions.Function0) this.state).invoke();
                return Unit.INSTANCE;
            case 2: {
                L.g0_2 state = (L.g0_2) this.state;
                int value = this.intValue;
                state.i(value);
                MainActivity activity = (MainActivity) this.owner;
                SharedPreferences prefs = activity.getSharedPreferences("syvotia", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                // Mode 0 opens the preferences privately and apply() writes in the background;
                // resetScreenTimer runs after the write so it reads the new value.
                prefs.edit().putInt("screen_on", value).apply();
                activity.resetScreenTimer();
                return Unit.INSTANCE;
            }
            default: {
                L.g0_2 state = (L.g0_2) this.state;
                int value = this.intValue;
                state.i(value);
                w0.B_2.b((Context) this.owner, "ctx", "syvotia", 0, "getSharedPreferences(...)")
                        .putInt("pressure_curve", value).apply();
                return Unit.INSTANCE;
            }
        }
    }
}
