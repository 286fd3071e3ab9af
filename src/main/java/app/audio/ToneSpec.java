/*
 * Immutable value holding a ToneKind, three float settings and an int color, compared and hashed
 * over all five fields.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class ToneSpec {
    public final ToneKind kind;
    public final float value;
    public final float spacing;
    public final float angle;
    public final int color;

    public ToneSpec(ToneKind kind, float value, float spacing, float angle, int color) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.value = value;
        this.spacing = spacing;
        this.angle = angle;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToneSpec)) return false;
        ToneSpec toneSpec = (ToneSpec) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike the
        // == operator on floats.
        return this.kind == toneSpec.kind && Float.compare(this.value, toneSpec.value) == 0 && Float.compare(this.spacing, toneSpec.spacing) == 0 && Float.compare(this.angle, toneSpec.angle) == 0 && this.color == toneSpec.color;
    }

    @Override
    public final int hashCode() {
        // Starts from the kind's hash times 31, nests value, spacing and angle in that order, then
        // adds the color, since Integer.hashCode returns the int itself.
        return Integer.hashCode(this.color) + A.g0_2.b(this.angle, A.g0_2.b(this.spacing, A.g0_2.b(this.value, this.kind.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ToneSpec(kind=" + this.kind + ", value=" + this.value + ", spacing=" + this.spacing + ", angle=" + this.angle + ", color=" + this.color + ")";
    }
}
