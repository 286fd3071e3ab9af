/*
 * Holds the ten values of a new-drawing request as an immutable value with field-by-field
 * equality, hashing and text form; NewProjectSpecBuilder is what fills it.
 */
package app.syvotia;

import app.audio.PageGuides;
import kotlin.jvm.internal.Intrinsics;

/** The parsed "new drawing" dialog result. */
public final class NewProjectSpec {
    public final String name;
    public final int width;
    public final int height;
    /**
     * -1 when the builder's preset index is negative, which is also exactly when transparent is
     * true.
     */
    public final int paper;
    public final boolean transparent;
    public final String kind;
    // The page guides to apply, or null for none.
    public final PageGuides guides;
    /**
     * Zero unless book mode applied in the builder; rtl is likewise false outside book mode.
     */
    public final int pages;
    public final boolean covers;
    public final boolean rtl;

    public NewProjectSpec(String name, int width, int height, int paper, boolean transparent, String kind, PageGuides guides, int pages, boolean covers, boolean rtl) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paper = paper;
        this.transparent = transparent;
        this.kind = kind;
        this.guides = guides;
        this.pages = pages;
        this.covers = covers;
        this.rtl = rtl;
    }

    /**
     * Compares all ten fields, using Intrinsics.areEqual for the three reference fields; a new
     * field must be added here, in hashCode and in toString to keep the three consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewProjectSpec)) {
            return false;
        }
        NewProjectSpec other = (NewProjectSpec) obj;
        return Intrinsics.areEqual(this.name, other.name) && this.width == other.width && this.height == other.height && this.paper == other.paper && this.transparent == other.transparent && Intrinsics.areEqual(this.kind, other.kind) && Intrinsics.areEqual(this.guides, other.guides) && this.pages == other.pages && this.covers == other.covers && this.rtl == other.rtl;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called without a null check, so name must be non-null; the builder
        // replaces a blank name with Drawing.
        int result = this.name.hashCode();
        // A null guides contributes 0 to the hash.
        return Boolean.hashCode(this.rtl) + A.g0_2.e(m.i_2.a(this.pages, (A.g0_2.d(A.g0_2.e(m.i_2.a(this.paper, m.i_2.a(this.height, m.i_2.a(this.width, result * 31, 31), 31), 31), 31, this.transparent), 31, this.kind) + (this.guides == null ? 0 : this.guides.hashCode())) * 31, 31), 31, this.covers);
    }

    @Override
    public final String toString() {
        return "NewProjectSpec(name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", paper=" + this.paper + ", transparent=" + this.transparent + ", kind=" + this.kind + ", guides=" + this.guides + ", pages=" + this.pages + ", covers=" + this.covers + ", rtl=" + this.rtl + ')';
    }
}
