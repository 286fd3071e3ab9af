/*
 * Applies a fixed value and index, captured at construction, to the view model through
 * setFillParam each time it runs.
 */
package app.syvotia;

import kotlin.Unit;

public final class ScaleApplier implements N1.a {
    public final FlipbookEditor viewModel;
    public final int anchorX;
    public final int scale;

    public ScaleApplier(FlipbookEditor viewModel, int anchorX, int scale) {
        this.viewModel = viewModel;
        this.anchorX = anchorX;
        this.scale = scale;
    }

    @Override
    public final Object a() {
        // The int scale is widened to float and passed first, with anchorX second.
        float f = scale;
        viewModel.setFillParam(f, anchorX);
        return Unit.INSTANCE;
    }
}
