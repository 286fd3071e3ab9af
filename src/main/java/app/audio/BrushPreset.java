/*
 * Immutable value describing a named tool preset: its identity, its English and French labels, and
 * the stroke-engine parameters, color and tip shape it applies. Values are set only in the
 * constructor. A bit mask there lets callers pass placeholders for most engine parameters and have
 * fixed defaults substituted, so every field is final once the object exists. equals, hashCode and
 * toString cover all twenty-two fields. Two presets are equal only when every label and parameter
 * matches, with floats compared by Float.compare.
 */
package app.audio;

import java.util.Objects;

/** A preset for a drawing tool; [en]/[fr] are the display names. */
public final class BrushPreset {
    /** Stable id of the preset. */
    public final String id;
    /** the tool this preset belongs to. */
    public final Tool2 tool;
    /** English display name. */
    public final String en;
    /** French display name. */
    public final String fr;
    /** English hint. */
    public final String hintEn;
    /** French hint. */
    public final String hintFr;
    // --- engine parameters (see BrushSettings) ---
    public final float size, opacity, minPressure, hardness, flow, spacing, grain, maxSize, jitter;
    public final boolean pressureSize, pressureFlow, scatter, sketch;
    public final int stabilizer;
    /** the brush tip's shape, by id; null by default. */
    public final String stamp;
    /** preset color, or null. */
    public final Integer color;
    // The names the brush panel reads: the labels and, for its reset check, the preset's defaults.
    public final String nameEn, nameFr, descriptionEn, descriptionFr;
    public final float defaultSize, defaultOpacity, defaultHardness, defaultFlow, defaultSpacing, defaultAngle,
            defaultRandomness;
    public final boolean defaultPressureSize, defaultPressureOpacity;
    public final int defaultStabilizer;
    /** A hard-edged tip: the preset leaves its hardness to the default (bit 0x400), i.e. the
     *  pens and the hard erasers; the brush panel offers no hardness slider for them. */
    public final boolean hardEdge;
    /** The tip's texture (= stamp, the motif of a pattern brush), or null. */
    public final String texture;

    /** each set bit of [defaults] replaces the matching argument with its default value;
     *  pressureSize is true only when its bit (0x200) is set. */
    public BrushPreset(String id, Tool2 tool, String en, String fr,
                       String hintEn, String hintFr,
                       float size, float opacity, float minPressure,
                       float hardness,
                       float flow, boolean pressureFlow,
                       float spacing,
                       float grain, boolean scatter,
                       int stabilizer, float maxSize,
                       Integer color,
                       boolean sketch,
                       String stamp,
                       float jitter,
                       int defaults) {
        this.id = id; this.tool = tool; this.en = en; this.fr = fr;
        this.hintEn = hintEn; this.hintFr = hintFr;
        // size is always taken from the argument, because no mask bit covers it. Bits 0x1 through
        // 0x40 are never tested, so setting them has no effect.
        this.size = size;
        // Each test isolates one bit. For example, defaults = 0x880 sets opacity and flow to 1.0,
        // while every other argument, such as hardness, is kept as passed.
        this.opacity = (defaults & 0x80) != 0 ? 1.0F : opacity;
        this.minPressure = (defaults & 0x100) != 0 ? 0.15F : minPressure;
        this.pressureSize = (defaults & 0x200) != 0;
        this.hardness = (defaults & 0x400) != 0 ? 1.0F : hardness;
        this.flow = (defaults & 0x800) != 0 ? 1.0F : flow;
        // A set bit yields false here. So the default for pressureFlow, scatter and sketch is
        // false, the opposite of what bit 0x200 gives pressureSize.
        this.pressureFlow = (defaults & 0x1000) != 0 ? false : pressureFlow;
        this.spacing = (defaults & 0x2000) != 0 ? 0.1F : spacing;
        this.grain = (defaults & 0x4000) != 0 ? 0.0F : grain;
        this.scatter = (defaults & 0x8000) != 0 ? false : scatter;
        this.stabilizer = (defaults & 0x10000) != 0 ? 0 : stabilizer;
        this.maxSize = (defaults & 0x20000) != 0 ? 300.0F : maxSize;
        // color and stamp default to null rather than to a value, so readers of these fields must
        // handle null even when a caller passed a non-null argument.
        this.color = (defaults & 0x40000) != 0 ? null : color;
        this.sketch = (defaults & 0x80000) != 0 ? false : sketch;
        this.stamp = (defaults & 0x100000) != 0 ? null : stamp;
        this.jitter = (defaults & 0x200000) != 0 ? 0.0F : jitter;
        this.nameEn = en;
        this.nameFr = fr;
        this.descriptionEn = hintEn;
        this.descriptionFr = hintFr;
        this.defaultSize = this.size;
        this.defaultOpacity = this.opacity;
        this.defaultHardness = this.hardness;
        this.defaultFlow = this.flow;
        this.defaultSpacing = this.spacing;
        this.defaultAngle = this.grain;
        this.defaultRandomness = this.jitter;
        this.defaultPressureSize = this.pressureSize;
        this.defaultPressureOpacity = this.pressureFlow;
        this.defaultStabilizer = this.stabilizer;
        this.hardEdge = (defaults & 0x400) != 0;
        this.texture = this.stamp;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike ==.
     * hashCode uses Float.hashCode, which agrees with this rule, so equal presets always hash
     * alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrushPreset)) return false;
        BrushPreset other = (BrushPreset) o;
        if (!Objects.equals(id, other.id)) return false;
        // tool is compared with !=, by reference, not through equals.
        if (tool != other.tool) return false;
        if (!Objects.equals(en, other.en)) return false;
        if (!Objects.equals(fr, other.fr)) return false;
        if (!Objects.equals(hintEn, other.hintEn)) return false;
        if (!Objects.equals(hintFr, other.hintFr)) return false;
        if (Float.compare(size, other.size) != 0) return false;
        if (Float.compare(opacity, other.opacity) != 0) return false;
        if (Float.compare(minPressure, other.minPressure) != 0) return false;
        if (pressureSize != other.pressureSize) return false;
        if (Float.compare(hardness, other.hardness) != 0) return false;
        if (Float.compare(flow, other.flow) != 0) return false;
        if (pressureFlow != other.pressureFlow) return false;
        if (Float.compare(spacing, other.spacing) != 0) return false;
        if (Float.compare(grain, other.grain) != 0) return false;
        if (scatter != other.scatter) return false;
        if (stabilizer != other.stabilizer) return false;
        if (Float.compare(maxSize, other.maxSize) != 0) return false;
        if (!Objects.equals(color, other.color)) return false;
        if (sketch != other.sketch) return false;
        if (!Objects.equals(stamp, other.stamp)) return false;
        return Float.compare(jitter, other.jitter) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, using the multiply-by-31 scheme. color
        // and stamp contribute 0 when null.
        int result = id.hashCode();
        result = result * 31 + tool.hashCode();
        result = result * 31 + en.hashCode();
        result = result * 31 + fr.hashCode();
        result = result * 31 + hintEn.hashCode();
        result = result * 31 + hintFr.hashCode();
        result = result * 31 + Float.hashCode(size);
        result = result * 31 + Float.hashCode(opacity);
        result = result * 31 + Float.hashCode(minPressure);
        result = result * 31 + Boolean.hashCode(pressureSize);
        result = result * 31 + Float.hashCode(hardness);
        result = result * 31 + Float.hashCode(flow);
        result = result * 31 + Boolean.hashCode(pressureFlow);
        result = result * 31 + Float.hashCode(spacing);
        result = result * 31 + Float.hashCode(grain);
        result = result * 31 + Boolean.hashCode(scatter);
        result = result * 31 + Integer.hashCode(stabilizer);
        result = result * 31 + Float.hashCode(maxSize);
        result = result * 31 + (color == null ? 0 : color.hashCode());
        result = result * 31 + Boolean.hashCode(sketch);
        result = result * 31 + (stamp == null ? 0 : stamp.hashCode());
        result = result * 31 + Float.hashCode(jitter);
        return result;
    }

    @Override
    public final String toString() {
        // Debug text naming every field. color and stamp print as "null" when unset, and floats
        // print through Float.toString, so 0.1F appears as 0.1.
        return "BrushPreset(id=" + id + ", tool=" + tool + ", en=" + en + ", fr=" + fr + ", hintEn=" + hintEn
                + ", hintFr=" + hintFr + ", size=" + size + ", opacity=" + opacity + ", minPressure=" + minPressure
                + ", pressureSize=" + pressureSize + ", hardness=" + hardness + ", flow=" + flow
                + ", pressureFlow=" + pressureFlow + ", spacing=" + spacing + ", grain=" + grain
                + ", scatter=" + scatter + ", stabilizer=" + stabilizer + ", maxSize=" + maxSize
                + ", color=" + color + ", sketch=" + sketch + ", stamp=" + stamp + ", jitter=" + jitter + ")";
    }
}
