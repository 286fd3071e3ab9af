/*
 * Forwards composition to BrushPanel.ColorPickerPanel with the stored editor, callback and flag,
 * passing key with its low bit set through L.d_2.X and value unchanged.
 */
package app.syvotia;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScreenContent implements N1.e_2 {
    public final FlipbookEditor viewModel;
    public final Function1 callback;
    public final boolean flag;
    public final int key;
    public final int value;

    public ScreenContent(FlipbookEditor viewModel, Function1 callback, boolean flag, int key, int value) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.flag = flag;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).getClass();
        BrushPanel.ColorPickerPanel(this.viewModel, this.callback, this.flag, composer, L.d_2.X(this.key | 1), this.value);
        return Unit.INSTANCE;
    }
}
