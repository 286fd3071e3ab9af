/*
 * Runs one action on a Layer through the FlipbookEditor, picked by kind: 0, 1 and 2 commit a layer
 * change described by ToolSpec 2, 4 and 3, kind 3 flips the layer's shared flag, and any other
 * kind removes the layer.
 */
package app.syvotia;

import app.audio.Layer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShapeAction implements Function0 {
    public final int kind;
    public final FlipbookEditor canvas;
    public final Layer shape;

    public ShapeAction(FlipbookEditor flipbookEditor, Layer layer, int i) {
        this.kind = i;
        this.canvas = flipbookEditor;
        this.shape = layer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.canvas.commitLayerChange(this.shape, new ToolSpec(2));
                return Unit.INSTANCE;
            case 1:
                this.canvas.commitLayerChange(this.shape, new ToolSpec(4));
                return Unit.INSTANCE;
            case 2:
                this.canvas.commitLayerChange(this.shape, new ToolSpec(3));
                return Unit.INSTANCE;
            case 3:
                Layer layer = this.shape;
                // The new shared value is the opposite of the flag as read when the action runs.
                boolean z = !layer.shared;
                this.canvas.setLayerShared(layer, z);
                return Unit.INSTANCE;
            default:
                this.canvas.removeLayer(this.shape);
                return Unit.INSTANCE;
        }
    }
}
