/*
 * Immutable value carrying every parameter a stroke needs: size, opacity and color with alpha,
 * pressure handling, dab spacing, texture, smoothing and the tip shape. The only way to derive a
 * variant is copy. It takes a new size, lets a mask decide the stabilizer and pressure-gamma
 * values, and carries every other field over. equals and hashCode agree field for field, so two
 * settings can be compared to detect a change or used as map keys.
 */
package app.audio;

import java.util.Objects;

/** tool parameters of a brush stroke. */
public final class BrushSettings {

    public final float size, opacity;
    /** stroke color including alpha. */
    public final int color;
    public final boolean eraser;
    /** stylus pressure modulates the size. */
    public final boolean pressureSize;
    /** smallest pressure factor. */
    public final float  minPressure;
    /** edge hardness. */
    public final float  hardness;
    /** paint flow. */
    public final float  flow;
    /** stylus pressure modulates the flow. */
    public final boolean pressureFlow;
    /** dab spacing. */
    public final float  spacing;
    /** grain amount. */
    public final float  grain;
    /** randomized dabs. */
    public final boolean scatter;
    /** stroke smoothing strength. */
    public final int  stabilizer;
    /** pressure response curve exponent. */
    public final float  pressureGamma;
    /** the brush tip's shape, by id, or null. */
    public final String  stamp;
    /** jitter amount. */
    public final float   jitter;

    public BrushSettings(float size, float opacity, int color, boolean eraser, boolean pressureSize,
                         float minPressure, float hardness, float flow, boolean pressureFlow,
                         float spacing, float grain, boolean scatter, int stabilizer, float pressureGamma,
                         String stamp, float jitter) {
        // Values are stored exactly as given, with no range checks or clamping, so an out-of-range
        // size or a negative stabilizer passes through unchanged.
        this.size = size; this.opacity = opacity; this.color = color; this.eraser = eraser;
        this.pressureSize = pressureSize; this.minPressure = minPressure;
        this.hardness = hardness; this.flow = flow; this.pressureFlow = pressureFlow;
        this.spacing = spacing; this.grain = grain; this.scatter = scatter; this.stabilizer = stabilizer;
        this.pressureGamma = pressureGamma; this.stamp = stamp; this.jitter = jitter;
    }

    public static BrushSettings copy(BrushSettings o, float size, float pressureGamma, int mask) {
        // copy with a new size: mask bit 0x1000 keeps o's stabilizer (else 0), bit 0x2000 keeps
        // o's pressureGamma (else the given one).
        final int stabilizer=(mask & 0x1000)!=0? o.stabilizer : 0;

        final float pressureGamma1=(mask & 0x2000) != 0? o.pressureGamma : pressureGamma;
        // Color, the eraser flag, stamp and the remaining parameters come from o unchanged. Only
        // size, stabilizer and pressureGamma can differ from the source.
        return new BrushSettings(size, o.opacity, o.color, o.eraser, o.pressureSize, o.minPressure,
                o.hardness, o.flow, o.pressureFlow, o.spacing, o.grain, o.scatter, stabilizer,
                pressureGamma1 , o.stamp, o.jitter);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrushSettings)) return false;
        BrushSettings other = (BrushSettings) o;
        // Float.compare makes NaN equal to itself and 0.0F differ from -0.0F. This matches
        // Float.hashCode below, so equal settings always hash alike.
        if (Float.compare(size, other.size) != 0) return false;
        if (Float.compare(opacity, other.opacity) != 0) return false;
        // color is an int compared exactly, so the same RGB with a different alpha counts as a
        // different setting.
        if (color != other.color) return false;
        if (eraser != other.eraser) return false;
        if (pressureSize != other.pressureSize) return false;
        if (Float.compare(minPressure, other.minPressure) != 0) return false;
        if (Float.compare(hardness, other.hardness) != 0) return false;
        if (Float.compare(flow, other.flow) != 0) return false;
        if (pressureFlow != other.pressureFlow) return false;
        if (Float.compare(spacing, other.spacing) != 0) return false;
        if (Float.compare(grain, other.grain) != 0) return false;
        if (scatter != other.scatter) return false;
        if (stabilizer != other.stabilizer) return false;
        if (Float.compare(pressureGamma, other.pressureGamma) != 0) return false;
        if (!Objects.equals(stamp, other.stamp)) return false;
        return Float.compare(jitter, other.jitter) == 0;
    }

    @Override
    public final int hashCode() {
        // Built in the same field order as equals; a null stamp contributes 0.
        int result = Float.hashCode(size);
        result = result * 31 + Float.hashCode(opacity);
        result = result * 31 + Integer.hashCode(color);
        result = result * 31 + Boolean.hashCode(eraser);
        result = result * 31 + Boolean.hashCode(pressureSize);
        result = result * 31 + Float.hashCode(minPressure);
        result = result * 31 + Float.hashCode(hardness);
        result = result * 31 + Float.hashCode(flow);
        result = result * 31 + Boolean.hashCode(pressureFlow);
        result = result * 31 + Float.hashCode(spacing);
        result = result * 31 + Float.hashCode(grain);
        result = result * 31 + Boolean.hashCode(scatter);
        result = result * 31 + Integer.hashCode(stabilizer);
        result = result * 31 + Float.hashCode(pressureGamma);
        result = result * 31 + (stamp == null ? 0 : stamp.hashCode());
        result = result * 31 + Float.hashCode(jitter);
        return result;
    }

    @Override
    public final String toString() {
        // Debug text. color prints as a signed decimal int, so any color whose alpha byte has its
        // top bit set appears negative.
        return "BrushSettings(size=" + size + ", opacity=" + opacity + ", color=" + color + ", eraser=" + eraser
                + ", pressureSize=" + pressureSize + ", minPressure=" + minPressure + ", hardness=" + hardness
                + ", flow=" + flow + ", pressureFlow=" + pressureFlow + ", spacing=" + spacing + ", grain=" + grain
                + ", scatter=" + scatter + ", stabilizer=" + stabilizer + ", pressureGamma=" + pressureGamma
                + ", stamp=" + stamp + ", jitter=" + jitter + ")";
    }
}
