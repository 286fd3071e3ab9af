/*
 * Holds everything one layer row needs. When called with two arguments, it draws that row by
 * forwarding the captured editor, layer, flags and callbacks to LayerPanelKt.LayerRow, together
 * with the first argument.
 */
package app.syvotia;

import app.audio.Layer;

public final class LayerRowLambda implements kotlin.jvm.functions.Function2 {
    public final FlipbookEditor editor;
    public final Layer layer;
    public final boolean hidden;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean compact;
    public final boolean enabled;
    /**
     * Never passed as-is: its low bit is always forced on and the result goes through L.d_2.X.
     */
    public final int flags;
    public final int scale;

    public LayerRowLambda(FlipbookEditor editor, Layer layer, boolean hidden, 
                         kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function0 onDismiss,
                         boolean compact, boolean enabled, int flags, int scale) {
        this.editor = editor;
        this.layer = layer;
        this.hidden = hidden;
        this.onDone = onDone;
        this.onDismiss = onDismiss;
        this.compact = compact;
        this.enabled = enabled;
        this.flags = flags;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments are cast before LayerRow runs, so a wrong type fails here; the Integer's
        // value is never read.
        L.p_2 p1c = (L.p_2) p1;
        ((Integer) p2).getClass();
        final int scaleq = L.d_2.X(flags | 1);
        // scale is passed last, after the value derived from flags.
        LayerPanelKt.LayerRow(this.editor, this.layer, this.hidden, this.onDone, this.onDismiss, this.compact, this.enabled, p1c, scaleq, this.scale);
        return kotlin.Unit.INSTANCE;
    }
}
