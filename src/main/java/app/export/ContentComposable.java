/*
 * Calls a panel again for a stored EditorHost: kind 0 calls AppRoot and any other kind calls
 * SettingsContent.
 */
package app.export;

import L.d_2;
import L.p_2;

import app.syvotia.BrushPanel;

import app.util.AppUtils;


import N1.e_2;
import studio.EditorHost;
import kotlin.Unit;

public final class ContentComposable implements e_2 {
    public final int kind;

    public final EditorHost content;
    public final int changed;

    /**
     * The arguments come in the order content, changed, kind.
     */
    public ContentComposable(EditorHost paintAction, int i, int i2) {
        this.kind = i2;
        this.content = paintAction;
        this.changed = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The stored changed value has its lowest bit set before d_2.X, so 4 becomes 5.
                // obj2 is only unboxed, which throws on null.
                int updateChangedFlags = d_2.X(this.changed | 1);
                AppUtils.AppRoot(this.content, (p_2) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = d_2.X(this.changed | 1);
                BrushPanel.SettingsContent(this.content, (p_2) obj, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
