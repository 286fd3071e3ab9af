/*
 * Draws one toggle when invoked with two arguments. Mode 0 forwards the captured paint, name,
 * enabled flag and action to LayerPanelKt.ToggleRow, and any other mode sends them to
 * ToolPanels.iconToggleButton, each with the first argument.
 */
package app.syvotia;

public final class ToggleComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final k0.f_2 paint;
    public final String name;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changedBits;

    /**
     * Parameters arrive as changedBits, mode, onAction, name, paint, enabled, unlike the field
     * order, so callers must follow this order.
     */
    public ToggleComposable(int changedBits, int mode, kotlin.jvm.functions.Function0 onAction, String name, k0.f_2 paint, boolean enabled) {
        this.mode = mode;
        this.paint = paint;
        this.name = name;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                L.p_2 p1c = (L.p_2) p1;
                ((Integer) p2).getClass();
                // changedBits always has its low bit set before L.d_2.X. The second argument is
                // cast only so a wrong type fails here; its value is never read.
                final int scaleq1 = L.d_2.X(this.changedBits | 1);
                LayerPanelKt.ToggleRow(this.paint, this.name, this.enabled, this.onAction, p1c, scaleq1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                L.p_2 p1c = (L.p_2) p1;
                ((Integer) p2).getClass();
                final int scaleq2 = L.d_2.X(this.changedBits | 1);
                ToolPanels.iconToggleButton(this.paint, this.name, this.enabled, this.onAction, p1c, scaleq2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
