/*
 * Taps on a panel's header (ResultCollector.kt), chosen by kind: 0, a double tap, maximizes the
 * panel or restores it, as its expand button does; 1, a tap, folds or opens it, as its fold button
 * does.
 */
package app.syvotia;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainPanel implements Function1<Offset, Unit> {
    public final PanelLayoutStore store;
    public final ToolKind panel;
    public final int kind;

    public MainPanel(PanelLayoutStore store, ToolKind panel, int kind) {
        this.store = store;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Offset position) {
        new LayerToggleAction(store, panel, kind == 0 ? 1 : 2).invoke();
        return Unit.INSTANCE;
    }
}
