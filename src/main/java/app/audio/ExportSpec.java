/*
 * Immutable export settings (format, scale, quality, transparency) with value equality; the short
 * constructor fills in fixed values and delegates to the full one.
 */
package app.audio;

public final class ExportSpec {
    public final ExportFormat format;
    public final float scale;
    public final int quality;
    public final boolean transparent;

    // Quality 92, opaque; bit 2 of defaults uses scale 1.
    public ExportSpec(ExportFormat format, float scale, int defaults) {
        // Example: defaults 2 with scale 0.5 yields scale 1.0, quality 92 and transparent false;
        // other bits have no effect.
        this(format, (defaults & 2) != 0 ? 1.0F : scale, 92, false);
    }

    public ExportSpec(ExportFormat format, float scale, int quality, boolean transparent) {
        this.format = format;
        this.scale = scale;
        this.quality = quality;
        this.transparent = transparent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExportSpec)) return false;
        ExportSpec other = (ExportSpec) o;
        // Scale uses Float.compare, so NaN scales are equal and 0.0 differs from -0.0, consistent
        // with Float.hashCode.
        return format == other.format
                && Float.compare(scale, other.scale) == 0
                && quality == other.quality
                && transparent == other.transparent;
    }

    @Override
    public int hashCode() {
        // format must be non-null for hashCode, although equals accepts two null formats.
        int result = format.hashCode();
        result = result * 31 + Float.hashCode(scale);
        result = result * 31 + Integer.hashCode(quality);
        result = result * 31 + Boolean.hashCode(transparent);
        return result;
    }

    @Override
    public String toString() {
        return "ExportSpec(format=" + format + ", scale=" + scale + ", quality=" + quality + ", transparent="
                + transparent + ")";
    }
}
