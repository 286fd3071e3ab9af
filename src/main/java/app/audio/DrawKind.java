/*
 * Image adjustments and filters applied to a layer, in the order FilterUtils.renderTiles switches
 * on. Adjustments (isAdjustment, also read as group) change each pixel alone; the three filters
 * BLUR, OUTLINE and SHARPEN read the pixels around each one. Each kind names itself and explains
 * itself in English and French, and lists its parameters as FParams, whose values reach
 * renderTiles in the same order: for instance BRIGHTNESS passes brightness then contrast.
 */
package app.audio;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order of the constants below fixes their ordinals and the order of ALL, so
 * reordering them changes both.
 */
public enum DrawKind {
    BRIGHTNESS("Brightness / contrast", "Luminosit\u00e9 / contraste",
            "Lighter or darker, more or less contrast.", "Plus clair ou plus sombre, plus ou moins de contraste.", true,
            new FParam("Brightness", "Luminosit\u00e9", -100f, 100f, 0f, null, null, 0x60),
            new FParam("Contrast", "Contraste", -100f, 100f, 0f, null, null, 0x60)),
    HUE("Hue / saturation", "Teinte / saturation",
            "Turns the colours around the wheel, livelier or greyer.", "Fait tourner les couleurs, plus vives ou plus grises.", true,
            new FParam("Hue", "Teinte", -180f, 180f, 0f, "\u00b0", null, 0x40),
            new FParam("Saturation", "Saturation", -100f, 100f, 0f, "%", null, 0x40),
            new FParam("Lightness", "Clart\u00e9", -100f, 100f, 0f, "%", null, 0x40)),
    /**
     * The black point's range tops out at 250 and the white point's starts at 5, so neither span
     * reaches the other's far end.
     */
    LEVELS("Levels", "Niveaux",
            "Sets the darkest and lightest tones.", "R\u00e8gle les tons les plus sombres et les plus clairs.", true,
            new FParam("Black point", "Point noir", 0f, 250f, 0f, null, null, 0x60),
            new FParam("Midtones", "Tons moyens", -100f, 100f, 0f, null, null, 0x60),
            new FParam("White point", "Point blanc", 5f, 255f, 255f, null, null, 0x60)),
    /**
     * The palette's span of 0 to 5 matches the six names listed after it.
     */
    GRADIENT_MAP("Gradient map", "Carte de d\u00e9grad\u00e9",
            "Recolours by lightness with a palette.", "Recolore selon la clart\u00e9 avec une palette.", true,
            new FParam("Palette", "Palette", 0f, 5f, 0f, null,
                    Arrays.asList("Grey", "Sepia", "Night", "Fire", "Ocean", "Candy"), 0x20),
            new FParam("Amount", "Intensit\u00e9", 0f, 100f, 100f, "%", null, 0x40)),
    /**
     * No FParam follows, so the varargs array is empty and params becomes an empty list.
     */
    INVERT("Invert", "N\u00e9gatif",
            "Every colour becomes its opposite.", "Chaque couleur devient son contraire.", true),
    /**
     * First of the three kinds built with isAdjustment false; OUTLINE and SHARPEN follow it, and
     * every other constant passes true.
     */
    BLUR("Blur", "Flou",
            "Softens the whole layer.", "Adoucit tout le calque.", false,
            new FParam("Radius", "Rayon", 1f, 50f, 6f, " px", null, 0x40)),
    OUTLINE("Outline", "Contour",
            "Draws a dark line around the shapes.", "Trace un trait sombre autour des formes.", false,
            new FParam("Strength", "Force", 0f, 100f, 100f, "%", null, 0x40),
            new FParam("Width", "\u00c9paisseur", 1f, 30f, 6f, " px", null, 0x40)),
    SHARPEN("Sharpen", "Nettet\u00e9",
            "Makes edges crisper.", "Rend les bords plus nets.", false,
            new FParam("Amount", "Force", 0f, 200f, 60f, "%", null, 0x40),
            new FParam("Radius", "Rayon", 0.5f, 10f, 1.5f, " px", null, 0x40)),
    THRESHOLD("Threshold", "Seuil",
            "Only black and white, cut at one lightness.", "Seulement du noir et du blanc, coup\u00e9s \u00e0 une clart\u00e9.", true,
            new FParam("Level", "Niveau", 0f, 255f, 128f, null, null, 0x60)),
    POSTERIZE("Posterize", "Post\u00e9risation",
            "Fewer shades, like a printed poster.", "Moins de nuances, comme une affiche imprim\u00e9e.", true,
            new FParam("Levels", "Niveaux", 2f, 32f, 4f, null, null, 0x60));

    /**
     * Built once from values(), so ALL holds every constant in declaration order as a read-only
     * Kotlin list.
     */
    public static final EnumEntries<DrawKind> ALL = EnumEntriesKt.enumEntries(values());
    /**
     * Same object as ALL, not a second copy, so code reading either name sees one list.
     */
    public static final EnumEntries<DrawKind> entries = ALL;

    public final String nameEn;
    public final String nameFr;
    public final String hintEn;
    public final String hintFr;
    /**
     * Filled from the hint arguments in the constructor, so each description always equals its
     * hint.
     */
    public final String descriptionEn;
    public final String descriptionFr;
    public final boolean isAdjustment;
    /**
     * Set from isAdjustment in the constructor, so group and isAdjustment always hold the same
     * value.
     */
    public final boolean group;
    /**
     * Read-only view over the constructor's varargs array, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public final List<FParam> params;

    /**
     * Parameters come last as varargs, so a constant may list none, one or several; the two hint
     * arguments also fill the description fields.
     */
    DrawKind(String nameEn, String nameFr, String hintEn, String hintFr, boolean isAdjustment, FParam... params) {
        this.nameEn = nameEn;
        this.nameFr = nameFr;
        this.hintEn = hintEn;
        this.hintFr = hintFr;
        this.descriptionEn = hintEn;
        this.descriptionFr = hintFr;
        this.isAdjustment = isAdjustment;
        this.group = isAdjustment;
        this.params = Collections.unmodifiableList(Arrays.asList(params));
    }
}
