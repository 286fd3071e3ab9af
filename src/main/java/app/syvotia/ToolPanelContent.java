/*
 * Draws a RankBadge from an index, a Rank and flags all captured at construction.
 */
package app.syvotia;

import app.audio.Rank;
import kotlin.Unit;

public final class ToolPanelContent implements N1.e_2 {
    public final int index;
    public final Rank item;
    public final int extraFlags;
    public final int changedFlags;

    public ToolPanelContent(int index, Rank item, int extraFlags, int changedFlags) {
        this.index = index;
        this.item = item;
        this.extraFlags = extraFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the stored changedFlags with bit 1 set, passed through L.d_2.X.
        int changed = L.d_2.X(changedFlags | 1);
        LearnComposables.RankBadge(index, item, extraFlags, composer, changed);
        return Unit.INSTANCE;
    }
}
