/*
 * Immutable template with an id, English and French names and a LayoutSpec, compared by
 * value across all four fields.
 */
package app.audio;

import java.util.Objects;

public final class PanelTemplate {
    public final String id, nameEn, nameFr;
    public final LayoutSpec spec;

    public PanelTemplate(String id, String en, String fr, LayoutSpec spec) {
        this.id = id;
        this.nameEn = en;
        this.nameFr = fr;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PanelTemplate)) return false;
        PanelTemplate other = (PanelTemplate) o;
        return Objects.equals(id, other.id)
                && Objects.equals(nameEn, other.nameEn)
                && Objects.equals(nameFr, other.nameFr)
                && Objects.equals(spec, other.spec);
    }

    @Override
    public int hashCode() {
        // Each field's hashCode is called directly, so all four fields must be non-null here,
        // while equals tolerates nulls.
        int result = id.hashCode();
        result = result * 31 + nameEn.hashCode();
        result = result * 31 + nameFr.hashCode();
        result = result * 31 + spec.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PanelTemplate(id=" + id + ", en=" + nameEn + ", fr=" + nameFr + ", spec=" + spec + ")";
    }
}
