/*
 * Immutable record of a page-size preset: an English and a French name, a pixel width and height,
 * and optional PageGuides. equals and hashCode both cover all five fields, so two presets are
 * equal only when names, size and guides all match. That makes presets usable as map keys or in
 * sets.
 */
package app.syvotia;

import app.audio.PageGuides;
import kotlin.jvm.internal.Intrinsics;

public final class SizePreset {
    public final String nameEn;
    public final String nameFr;
    public final PageGuides guides;
    public final int height;
    public final int width;

    public SizePreset(String en, String fr, int width, int height, PageGuides guides) {
        this.nameEn = en;
        this.nameFr = fr;
        this.width = width;
        this.height = height;
        this.guides = guides;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SizePreset)) {
            return false;
        } else {
            SizePreset preset = (SizePreset)other;
            if (!Intrinsics.areEqual(this.nameEn, preset.nameEn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nameFr, preset.nameFr)) {
                return false;
            } else if (this.width != preset.width) {
                return false;
            } else if (this.height != preset.height) {
                return false;
            } else if (!Intrinsics.areEqual(this.guides, preset.guides)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order nameEn, nameFr, width, height, guides, multiplying by 31
        // between each. nameEn and nameFr must be non-null here because their hashCode is called
        // directly, while null guides count as 0.
        int result = (this.nameEn.hashCode() * 31 + this.nameFr.hashCode()) * 31;
        result = (result + Integer.hashCode(this.width)) * 31;
        result = (result + Integer.hashCode(this.height)) * 31;
        PageGuides guides = this.guides;
        return result + (guides == null ? 0 : guides.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as SizePreset(en=A4, fr=A4, w=2480, h=3508, guides=null). Guides are
        // printed through their own toString.
        StringBuilder builder = (new StringBuilder("SizePreset(en=")).append(this.nameEn).append(", fr=").append(this.nameFr).append(", w=").append(this.width).append(", h=").append(this.height).append(", guides=").append(this.guides).append(")");
        return builder.toString();
    }
}
