/*
 * A no-argument action whose kind picks one of three app-wide effects, all made through static
 * calls. Kinds 0 and 1 call AppSettings.navigate with the screen currently held in
 * EditorState.lastPanelMode. Kinds 3 to 5 call UpdateManager.resetUpdateState. Kind 2 and every
 * kind not listed, negative ones included, call UpdateManager.setDismissed(true). The instance
 * holds only kind, and every branch returns Unit.INSTANCE.
 */
package app.syvotia;

import kotlin.Unit;

public final class ResetAction implements N1.a {
    public final int kind;

    public ResetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // navigate receives the screen that is already current, cast to Screen. A held
                // value of any other type throws ClassCastException.
                EditorState.switchPanel((Screen) EditorState.lastPanelMode.getValue());
                return unit;
            case 1:
                EditorState.switchPanel((Screen) EditorState.lastPanelMode.getValue());
                return unit;
            case 2: {
                UpdateManager updateManager = UpdateManager.instance;
                UpdateManager.setDismissed(true);
                return unit;
            }
            case 3: {
                UpdateManager updateManager = UpdateManager.instance;
                UpdateManager.resetUpdateState();
                return unit;
            }
            case 4: {
                UpdateManager updateManager = UpdateManager.instance;
                UpdateManager.resetUpdateState();
                return unit;
            }
            case 5: {
                UpdateManager updateManager = UpdateManager.instance;
                UpdateManager.resetUpdateState();
                return unit;
            }
            default: {
                UpdateManager updateManager = UpdateManager.instance;
                UpdateManager.setDismissed(true);
                return unit;
            }
        }
    }
}
