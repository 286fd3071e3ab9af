/*
 * Value object pairing an AnimFormat with a maxSide, a high flag and a repeat count. equals,
 * hashCode and toString cover all four fields, so two specs with the same settings compare equal
 * and hash alike.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class AnimSpec {
    public final AnimFormat format;
    public final int maxSide;
    public final boolean high;
    public final int repeat;

    public AnimSpec(AnimFormat format, int maxSide, boolean high, int repeat) {
        super();
        // Only format is checked for null; maxSide and repeat accept any int, zero and negatives
        // included.
        Intrinsics.checkNotNullParameter(format, "format");
        this.format = format;
        this.maxSide = maxSide;
        this.high = high;
        this.repeat = repeat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimSpec)) {
            return false;
        }
        AnimSpec animSpec = (AnimSpec) other;
        if (this.format != animSpec.format) {
            return false;
        }
        if (this.maxSide != animSpec.maxSide) {
            return false;
        }
        if (this.high != animSpec.high) {
            return false;
        }
        return this.repeat == animSpec.repeat;
    }

    @Override
    public int hashCode() {
        // Combines format first, then maxSide and high, and finally adds the repeat hash, in the
        // same order equals checks the fields.
        return Integer.hashCode(this.repeat) + A.g0_2.e(
                m.i_2.a(this.maxSide, this.format.hashCode() * 31, 31), 31, this.high);
    }

    @Override
    public String toString() {
        return "AnimSpec(format=" + this.format + ", maxSide=" + this.maxSide + ", high=" + this.high + ", repeat=" + this.repeat + ")";
    }
}
