/*
 * Restart callback of EditorOverlays.SizePreview: draws the size preview again with the width and
 * height it was given and the caller's changed bits with bit 0 set.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizePreviewRestart implements Function2 {
    public final int width;
    public final int height;
    public final int changed;

    public SizePreviewRestart(int width, int height, int changed) {
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        EditorOverlays.SizePreview(width, height, (L.p_2) composerArg, L.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
