/*
 * Recompose callback that calls FolderRow again with the canvas, layer, mode, enabled and locked
 * flags and the two callbacks it was built with, and returns Unit.
 */
package app.syvotia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.audio.Layer2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToolbarWrapper implements Function2 {
    public final FlipbookEditor canvas;
    public final Layer2 layer;
    public final int mode;
    public final boolean enabled;
    public final boolean locked;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int flags;

    public ToolbarWrapper(FlipbookEditor flipbookEditor, Layer2 layer2, int i, boolean z, boolean z2, Function0 function0, Function0 function02, int i2) {
        this.canvas = flipbookEditor;
        this.layer = layer2;
        this.mode = i;
        this.enabled = z;
        this.locked = z2;
        this.onStart = function0;
        this.onEnd = function02;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the stored flags before updateChangedFlags derives the flags passed to
        // FolderRow.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LayerPanelKt.FolderRow(this.canvas, this.layer, this.mode, this.enabled, this.locked, this.onStart, this.onEnd, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
