/*
 * Handles one argument, picked by kind: 0 wraps the given BitmapLayerCache in a new
 * TileEditCommand for the target Layer at index, and any other kind reads a Float and passes it
 * with index to the target FlipbookEditor's setFillParam.
 */
package app.syvotia;

import app.audio.BitmapLayerCache;
import app.audio.Layer;
import app.audio.TileEditCommand;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ParamMapAction implements Function1 {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Index comes first and kind second in this constructor, before the target.
     */
    public ParamMapAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                BitmapLayerCache swap = (BitmapLayerCache) p0;
                Intrinsics.checkNotNullParameter(swap, "swap");
                return new TileEditCommand(swap, (Layer) this.target, this.index);
            default:
                float floatValue = ((Float) p0).floatValue();
                ((FlipbookEditor) this.target).setFillParam(floatValue, this.index);
                return Unit.INSTANCE;
        }
    }
}
