/*
 * Immutable parameter description with English and French labels, a min-max range, a default
 * value, a unit and an optional list of choices, compared by value. Before storing the fields, the
 * constructor may replace the unit with an empty one or the choices with null, according to
 * defaults.
 */
package app.audio;

import java.util.List;
import java.util.Objects;

public final class FParam {
    public final String labelEn, labelFr;
    public final float min, max, defaultValue;
    public final String unit;
    public final List<String> choices;

    // Bit 0x20 of defaults uses an empty unit, bit 0x40 no choices.
    public FParam(String en, String fr, float min, float max, float def,
                  String unit, List<String> choices, int defaults) {
        // Example: defaults 0x60 stores an empty unit and null choices, whatever was passed; bits
        // other than 0x20 and 0x40 have no effect.
        if ((defaults & 0x20) != 0) unit = "";
        if ((defaults & 0x40) != 0) choices = null;
        this.labelEn = en;
        this.labelFr = fr;
        this.min = min;
        this.max = max;
        // min, max and defaultValue are stored as given, with no check that the default lies in
        // range or that min is at most max.
        this.defaultValue = def;
        this.unit = unit;
        this.choices = choices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FParam)) return false;
        FParam other = (FParam) o;
        // choices are compared with List.equals, so they must match element by element and in
        // order.
        return Objects.equals(labelEn, other.labelEn)
                && Objects.equals(labelFr, other.labelFr)
                && Float.compare(min, other.min) == 0
                && Float.compare(max, other.max) == 0
                && Float.compare(defaultValue, other.defaultValue) == 0
                && Objects.equals(unit, other.unit)
                && Objects.equals(choices, other.choices);
    }

    @Override
    public int hashCode() {
        // Both labels and the unit must be non-null for hashCode, while null choices hash as 0.
        int result = labelEn.hashCode();
        result = result * 31 + labelFr.hashCode();
        result = result * 31 + Float.hashCode(min);
        result = result * 31 + Float.hashCode(max);
        result = result * 31 + Float.hashCode(defaultValue);
        result = result * 31 + unit.hashCode();
        result = result * 31 + (choices == null ? 0 : choices.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FParam(en=" + labelEn + ", fr=" + labelFr + ", min=" + min + ", max=" + max + ", def="
                + defaultValue + ", unit=" + unit + ", choices=" + choices + ")";
    }
}
