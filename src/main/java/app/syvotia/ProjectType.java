/*
 * Describes one kind of project as a value: an id, English and French names and descriptions, an
 * icon and its list of size presets, with available fixed to true. Equality and hashing take in
 * every field, including the whole preset list, so two types with the same data are
 * interchangeable when held in state or compared.
 */
package app.syvotia;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectType {
    public final String descEn;
    public final String descFr;
    public final String en;
    public final String fr;
    public final String id;
    public final k0.f_2 icon;
    public final List presets;
    /**
     * Always true for every instance, so it never changes equals or hashCode between instances.
     */
    public final boolean available = true;

    public ProjectType(String id, String en, String fr, String descEn, String descFr, k0.f_2 icon, List presets) {
        this.id = id;
        this.en = en;
        this.fr = fr;
        this.descEn = descEn;
        this.descFr = descFr;
        this.icon = icon;
        this.presets = presets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectType)) {
            return false;
        }
        ProjectType projectType = (ProjectType) other;
        // Each field is compared through Intrinsics.areEqual, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, projectType.id) || !Intrinsics.areEqual(this.en, projectType.en) || !Intrinsics.areEqual(this.fr, projectType.fr) || !Intrinsics.areEqual(this.descEn, projectType.descEn) || !Intrinsics.areEqual(this.descFr, projectType.descFr) || !Intrinsics.areEqual(this.icon, projectType.icon) || !Intrinsics.areEqual(this.presets, projectType.presets)) {
            return false;
        }
        return this.available == projectType.available;
    }

    @Override
    public final int hashCode() {
        // Folds id and the four text fields into a running value with multiplier 31 through
        // A.g0_2.d. Because id.hashCode() is called directly, a null id throws here.
        int hash = A.g0_2.d(A.g0_2.d(A.g0_2.d(A.g0_2.d(this.id.hashCode() * 31, 31, this.en), 31, this.fr), 31, this.descEn), 31, this.descFr);
        // icon and presets are also dereferenced directly, so a null icon or preset list makes
        // hashCode throw.
        int withIcon = (this.icon.hashCode() + hash) * 31;
        int withPresets = (this.presets.hashCode() + withIcon) * 31;
        return Boolean.hashCode(this.available) + withPresets;
    }

    @Override
    public final String toString() {
        return "ProjectType(id=" + this.id + ", en=" + this.en + ", fr=" + this.fr + ", descEn=" + this.descEn + ", descFr=" + this.descFr + ", icon=" + this.icon + ", presets=" + this.presets + ", available=" + this.available + ")";
    }
}
