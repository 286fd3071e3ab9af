/*
 * How a layer's pixels combine with the layers under it. Each mode carries its English and French
 * label (under both pairs of names the layer panel and the blend menu read). From Android 10 the
 * renderer sets the matching BlendMode on the layer's paint: these blend only where the layer has
 * paint and leave what is under its transparent parts alone (Porter-Duff MULTIPLY would erase
 * it). Older systems get the Porter-Duff mode. NORMAL clears the paint's mode so the layer draws
 * source-over.
 */
package app.audio;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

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
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(blendMode());
        } else {
            paint.setXfermode(mode == null ? null : new PorterDuffXfermode(mode));
        }
    }

    /** Android 10's blend mode for this layer mode; null for NORMAL. */
    private BlendMode blendMode() {
        switch (this) {
            case MULTIPLY: return BlendMode.MULTIPLY;
            case SCREEN: return BlendMode.SCREEN;
            case OVERLAY: return BlendMode.OVERLAY;
            case DARKEN: return BlendMode.DARKEN;
            case LIGHTEN: return BlendMode.LIGHTEN;
            case ADD: return BlendMode.PLUS;
            default: return null;
        }
    }

    public void apply(Paint paint) {
        applyTo(paint);
    }
}
