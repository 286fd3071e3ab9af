/*
 * Adapts one of fourteen option-panel composables into a Function2 that takes a composer and an
 * Integer. Each instance stores the FlipbookEditor, the caller's $$changed flags and a case id.
 * invoke() casts the first argument to L.p_2, unboxes the Integer without using its value, and
 * calls the chosen panel with the editor, the composer and $$changed with bit 0 set. Cases 6 and 7
 * both render transformOptions, and any id above 12 renders gradientOptions.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    /**
     * Editor handed to every panel; it is stored here and never modified.
     */
    public final FlipbookEditor $state;
    /**
     * Flags from the calling composition; bit 0 is ORed in before every call.
     */
    public final int $$changed;
    public final int $r8$classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        Integer num = (Integer) obj2;
        // Ids 0 to 12 map to named panels, and every other value falls to the default.
        switch (this.$r8$classId) {
            case 0:
                // The intValue() result is discarded, but the call still throws
                // NullPointerException if the Integer is null.
                num.intValue();
                BrushPanel.fillOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                BrushPanel.eyedropperOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                TutorialScreensKt.PanelsToolOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                FlipbookScreensKt.SpeedButton(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                LayerPanelKt.PaperRow(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                ToolPanels.selectionOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                ToolPanels.transformOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                ToolPanels.transformOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                ToolPanels.confirmButtons(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                BubbleEditor.TextBubblesPanel(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                ToolPanels.speedLinesOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                ToolPanels.screentoneOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                ToolPanels.screentoneSettings(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                ToolPanels.gradientOptions(this.$state, composer, L.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in the order editor, $$changed, then case id. CanvasAction instead takes
     * the id first.
     */
    public PanelContent(FlipbookEditor flipbookEditor, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = flipbookEditor;
        this.$$changed = i;
    }
}
