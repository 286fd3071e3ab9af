/*
 * One band of a manga page layout template: its weight (share of the page height against the
 * other bands), the weights of its columns (empty for a band that is one panel), the slant of the
 * cut under it and the slant of its column cuts, both as fractions of the page size. Bits of
 * defaults replace the columns with an empty list (2), the slant with 0 (4) and the column slant
 * with 0 (8).
 */
package app.audio;

import java.util.List;

public final class RowSpec {
    public final float weight;
    public final List columns;
    public final float slant;
    public final float columnSlant;

    public RowSpec(float weight, List columns, float slant, float columnSlant) {
        this.weight = weight;
        this.columns = columns;
        this.slant = slant;
        this.columnSlant = columnSlant;
    }

    public RowSpec(float weight, List columns, float slant, float columnSlant, int defaults) {
        this(weight, (defaults & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : columns, (defaults & 4) != 0 ? 0.0f : slant,
                (defaults & 8) != 0 ? 0.0f : columnSlant);
    }
}
