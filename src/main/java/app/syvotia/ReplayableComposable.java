/*
 * Replays one of two save-status composables, chosen by kind, with the stored SaveState and the
 * flags with 1 or-ed in, passed through L.d_2.X.
 */
package app.syvotia;

import kotlin.Unit;

public final class ReplayableComposable implements N1.e_2 {
    public final int kind;
    public final SaveState content;
    public final int flags;

    public ReplayableComposable(SaveState content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // Kind 0 selects the background; any other value, negatives included, selects the text.
        switch (kind) {
            case 0:
                BookPageControls.saveStatusBackground(this.content, composer, L.d_2.X(this.flags | 1));
                return unit;
            default:
                BookPageControls.saveStatusText(this.content, composer, L.d_2.X(this.flags | 1));
                return unit;
        }
    }
}
