/*
 * Replays one of five editor panel composables, chosen by kind, each with the view model, the
 * callback and the flags, with 1 or-ed in, passed through L.d_2.X. Kind 0 uses BookPageControls;
 * kinds 1 to 3 and every other value use BrushPanel.
 */
package app.syvotia;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableAdapter implements N1.e_2 {
    public final int kind;
    public final FlipbookEditor viewModel;
    public final Function1 callback;
    public final int flags;

    /**
     * Arguments arrive as flags, kind, callback, view model, an order different from the fields,
     * so call sites must follow this order.
     */
    public ComposableAdapter(int flags, int kind, Function1 callback, FlipbookEditor viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FlipbookEditor viewModel = this.viewModel;
        L.p_2 $composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                BookPageControls.modeButtons(viewModel, this.callback, $composer, L.d_2.X(this.flags | 1));
                return unit;
            case 1:
                BrushPanel.showPageInfo(viewModel, this.callback, $composer, L.d_2.X(this.flags | 1));
                return unit;
            case 2:
                BrushPanel.presetList(viewModel, this.callback, $composer, L.d_2.X(this.flags | 1));
                return unit;
            case 3:
                BrushPanel.SelectorColumn(viewModel, this.callback, $composer, L.d_2.X(this.flags | 1));
                return unit;
            default:
                BrushPanel.presetPanel(viewModel, this.callback, $composer, L.d_2.X(this.flags | 1));
                return unit;
        }
    }
}
