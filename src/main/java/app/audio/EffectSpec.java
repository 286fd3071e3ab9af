/*
 * Immutable description of one effect, made of its kind, a count, thickness, jitter, a color and a
 * seed, with value equality over all six fields.
 */
package app.audio;

public final class EffectSpec {
    public final EffectKind kind;
    public final int count;
    public final float thickness;
    public final float jitter;
    public final int color;
    public final int seed;

    public EffectSpec(EffectKind kind, int count, float thickness, float jitter, int color, int seed) {
        this.kind = kind;
        this.count = count;
        this.thickness = thickness;
        this.jitter = jitter;
        this.color = color;
        this.seed = seed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EffectSpec)) return false;
        EffectSpec other = (EffectSpec) o;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches Float.hashCode.
        return kind == other.kind
                && count == other.count
                && Float.compare(thickness, other.thickness) == 0
                && Float.compare(jitter, other.jitter) == 0
                && color == other.color
                && seed == other.seed;
    }

    @Override
    public int hashCode() {
        // kind must be non-null here, although equals accepts two null kinds.
        int result = kind.hashCode();
        result = result * 31 + Integer.hashCode(count);
        result = result * 31 + Float.hashCode(thickness);
        result = result * 31 + Float.hashCode(jitter);
        result = result * 31 + Integer.hashCode(color);
        result = result * 31 + Integer.hashCode(seed);
        return result;
    }

    @Override
    public String toString() {
        return "EffectSpec(kind=" + kind + ", count=" + count + ", thickness=" + thickness + ", jitter=" + jitter
                + ", color=" + color + ", seed=" + seed + ")";
    }
}
