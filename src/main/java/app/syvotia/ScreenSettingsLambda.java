/*
 * The "keep the screen on" chips of the settings screen's Screen section (FullScreenSettingsContent):
 * 1, 5, 10 and 30 minutes after the last touch, and "Always" (-1). The chip equal to the stored
 * value is selected; a tap stores the value in the "screen_on" preference and in the shown state,
 * then restarts the activity's screen timer with it (MainActivity.resetScreenTimer). kind is the
 * section's (5).
 */
package app.syvotia;

import com.brararex.syvotia.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.EditorHost;

public final class ScreenSettingsLambda implements N1.f_2, Function0 {
    /** The delays offered, in minutes; -1 keeps the screen on while the app is open. */
    private static final int[] MINUTES = {1, 5, 10, 30, -1};

    public final EditorHost host;
    public final int kind;
    public final L.g0_2 screenOn;
    /** Set on the chip taps: the minutes that chip stores. */
    public final int minutes;

    public ScreenSettingsLambda(EditorHost host, int kind, L.g0_2 screenOn) {
        this(host, kind, screenOn, 0);
    }

    private ScreenSettingsLambda(EditorHost host, int kind, L.g0_2 screenOn, int minutes) {
        this.host = host;
        this.kind = kind;
        this.screenOn = screenOn;
        this.minutes = minutes;
    }

    /** A chip's tap. */
    @Override
    public final Object invoke() {
        MainActivity activity = (MainActivity) this.host;
        w0.B_2.c(activity, "ctx", "syvotia", 0, "getSharedPreferences(...)").edit().putInt("screen_on", this.minutes).apply();
        this.screenOn.i(this.minutes);
        activity.resetScreenTimer();
        return Unit.INSTANCE;
    }

    @Override
    public final Object g(Object scopeObj, Object composerObj, Object changedObj) {
        s.P_2 flowScope = (s.P_2) scopeObj;
        L.p_2 composer = (L.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        O1.i_2.e(flowScope, "$this$FlowRow");
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            int current = this.screenOn.h();
            for (int value : MINUTES) {
                String label = value < 0 ? Localizer.localize("Always", "Toujours") : value + " min";
                composer.W(-1390562134);
                boolean valueChanged = composer.h(this.host) | composer.d(value);
                Object tap = composer.L();
                if (valueChanged || tap == L.l_2.a) {
                    tap = new ScreenSettingsLambda(this.host, this.kind, this.screenOn, value);
                    composer.g0(tap);
                }
                composer.p(false);
                ButtonRow.chip(0, 24, composer, (Function0) tap, label, null, current == value, false);
            }
        }
        return A1.o_2.a;
    }
}
