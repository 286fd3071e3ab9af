/*
 * A switch of the settings screen acting on the host activity. Kind 11 is the "Full screen"
 * switch: whatever the switch reports, the activity flips full screen (MainActivity
 * toggleImmersive stores the flag, hides or shows Android's bars and tells how to see them).
 */
package app.actions;

import com.brararex.syvotia.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import studio.EditorHost;

public final class HostAction implements Function1 {
    public final int kind;
    /** Declared as the host; it is the MainActivity the screens run in. */
    public final EditorHost host;

    public HostAction(int kind, EditorHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object checked) {
        ((Boolean) checked).booleanValue();
        ((MainActivity) this.host).toggleImmersive();
        return Unit.INSTANCE;
    }
}
