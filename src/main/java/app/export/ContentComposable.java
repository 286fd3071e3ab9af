/*
 * Calls a panel again for a stored PaintAction: kind 0 calls ActionsPanel and any other kind calls
 * SettingsContent.
 */
package app.export;

import L.d_2;
import L.p_2;

import app.syvotia.BrushPanelKt;
import app.syvotia.PaintAction;

import app.util.AppUtilsKt;

import A1.o_2;

import N1.e_2;

public final class ContentComposable implements e_2 {
    public final int kind;

    public final PaintAction content;
    public final int changed;

    /**
     * The arguments come in the order content, changed, kind.
     */
    public ContentComposable(PaintAction paintAction, int i, int i2) {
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
                AppUtilsKt.ActionsPanel(this.content, (p_2) obj, updateChangedFlags);
                return o_2.a;
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = d_2.X(this.changed | 1);
                BrushPanelKt.SettingsContent(this.content, (p_2) obj, updateChangedFlags2);
                return o_2.a;
        }
    }
}
