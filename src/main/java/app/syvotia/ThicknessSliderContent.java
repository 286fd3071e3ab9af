/*
 * Redraws TutorialScreensKt.PresetTile with the captured text, typeface, size, bold flag and click
 * action and the current composer.
 */
package app.syvotia;

import app.audio.LayoutSpec;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Recomposition callback that draws the tool card again with its captured arguments. */
public final class ThicknessSliderContent implements N1.e_2 {
    public final String text;
    public final LayoutSpec typeface;
    public final float size;
    public final boolean bold;
    public final Function0 onClick;
    public final int flags;

    public ThicknessSliderContent(String str, LayoutSpec layoutSpec, float f, boolean z, Function0 onClick, int i) {
        this.text = str;
        this.typeface = layoutSpec;
        this.size = f;
        this.bold = z;
        this.onClick = onClick;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on in flags before L.d_2.X turns them into the changed value, as
        // ButtonBarContent does.
        int changed = L.d_2.X(this.flags | 1);
        TutorialScreensKt.PresetTile(this.text, this.typeface, this.size, this.bold, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
