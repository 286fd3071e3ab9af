/*
 * Performs one panel layout change on a PanelLayoutStore, picked by kind: 0 flips the panel's
 * visibility, 1 toggles whether it is the maximized panel, and any other kind hands off to
 * togglePanel. Cases 0 and 1 write the store's visiblePanels, foldedPanels and maximized panel
 * directly, then call save. Every case returns Unit.
 */
package app.syvotia;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LayerToggleAction implements Function0 {
    public final int kind;
    public final PanelLayoutStore manager;
    public final ToolKind layer;

    public LayerToggleAction(PanelLayoutStore panelLayoutStore, ToolKind toolType, int i) {
        this.kind = i;
        this.manager = panelLayoutStore;
        this.layer = toolType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PanelLayoutStore panelLayoutStore = this.manager;
                panelLayoutStore.getClass();
                ToolKind toolType = this.layer;
                // The old visibility is read before the flip, and the branches below go by that
                // old value.
                boolean isVisible = panelLayoutStore.isVisible(toolType);
                panelLayoutStore.visiblePanels.put(toolType, Boolean.valueOf(!isVisible));
                // A panel that is being hidden cannot stay maximized, so the maximized slot is
                // cleared only when it held this panel.
                if (isVisible) {
                    if (panelLayoutStore.getMaximizedPanel() == toolType) {
                        panelLayoutStore.setMaximizedPanel(null);
                    }
                }
                // A panel being shown is also unfolded.
                if (!isVisible) {
                    panelLayoutStore.foldedPanels.put(toolType, Boolean.FALSE);
                }
                panelLayoutStore.save();
                return Unit.INSTANCE;
            case 1:
                PanelLayoutStore panelLayoutStore2 = this.manager;
                ToolKind p = this.layer;
                Intrinsics.checkNotNullParameter(p, "p");
                // Maximizing the panel that is already maximized sets the slot back to null. Any
                // other panel takes the slot. Either way the panel is unfolded before saving.
                panelLayoutStore2.setMaximizedPanel(panelLayoutStore2.getMaximizedPanel() == p ? null : p);
                panelLayoutStore2.foldedPanels.put(p, Boolean.FALSE);
                panelLayoutStore2.save();
                return Unit.INSTANCE;
            default:
                this.manager.togglePanel(this.layer);
                return Unit.INSTANCE;
        }
    }
}
