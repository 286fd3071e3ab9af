/*
 * How a layer's pixels combine with the layers under it. Each mode carries its English and French
 * label (under both pairs of names the layer panel and the blend menu read) and the Porter-Duff
 * mode the renderer sets on the layer's paint; NORMAL clears the paint's transfer mode so the
 * layer draws source-over.
 */
package app.audio;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LayerBlendMode {
    NORMAL("Normal", "Normal", null),
    MULTIPLY("Multiply", "Produit", PorterDuff.Mode.MULTIPLY),
    SCREEN("Screen", "Superposition claire", PorterDuff.Mode.SCREEN),
    OVERLAY("Overlay", "Incrustation", PorterDuff.Mode.OVERLAY),
    DARKEN("Darken", "Assombrir", PorterDuff.Mode.DARKEN),
    LIGHTEN("Lighten", "\u00c9claircir", PorterDuff.Mode.LIGHTEN),
    ADD("Add", "Addition", PorterDuff.Mode.ADD);

    public static final EnumEntries<LayerBlendMode> entries = EnumEntriesKt.enumEntries(values());

    public final String labelEn;
    public final String labelFr;
    public final String english;
    public final String french;
    public final PorterDuff.Mode mode;

    LayerBlendMode(String en, String fr, PorterDuff.Mode mode) {
        this.labelEn = en;
        this.labelFr = fr;
        this.english = en;
        this.french = fr;
        this.mode = mode;
    }

    /** Sets this mode on paint; NORMAL removes any transfer mode left by an earlier layer. */
    public void applyTo(Paint paint) {
        paint.setXfermode(mode == null ? null : new PorterDuffXfermode(mode));
    }

    public void apply(Paint paint) {
        applyTo(paint);
    }
}
