/*
 * Immutable, value-compared description of a gradient from a start point to an end point, with its
 * geometry, color, end mode and an optional tone. progressAt maps any point to a 0-to-1 position
 * along that gradient.
 */
package app.audio;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class GradientSpec {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final GradientType gradientType;
    public final int color;
    public final Background endMode;
    public final ToneSpec tone;

    public GradientSpec(float startX, float startY, float endX, float endY, GradientType gradientType, int color,
                        Background endMode, ToneSpec tone) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.gradientType = gradientType;
        this.color = color;
        this.endMode = endMode;
        this.tone = tone;
    }

    public final float progressAt(float x, float y) {
        float dx = endX - startX;
        float dy = endY - startY;
        // Clamping the squared length to at least 1 avoids dividing by zero when start and end
        // coincide.
        float lengthSquared = Math.max(1f, dy * dy + dx * dx);
        float t;
        switch (gradientType) {
            case LINEAR:
                // Projects onto the start-to-end direction: start (0, 0), end (10, 0) and point
                // (5, 3) give (3·0 + 5·10) / 100 = 0.5.
                t = ((y - startY) * dy + (x - startX) * dx) / lengthSquared;
                break;
            case RADIAL:
                // Distance from start over the segment length, so point (3, 4) with a length of 10
                // gives 5 / 10 = 0.5.
                t = (float) Math.hypot(x - startX, y - startY) / (float) Math.sqrt(lengthSquared);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Points before the start or beyond the end clamp to 0 or 1.
        return RangesKt.coerceIn(t, 0f, 1f);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradientSpec)) {
            return false;
        }
        GradientSpec other = (GradientSpec) o;
        if (Float.compare(startX, other.startX) != 0) {
            return false;
        }
        if (Float.compare(startY, other.startY) != 0) {
            return false;
        }
        if (Float.compare(endX, other.endX) != 0) {
            return false;
        }
        if (Float.compare(endY, other.endY) != 0) {
            return false;
        }
        if (gradientType != other.gradientType) {
            return false;
        }
        if (color != other.color) {
            return false;
        }
        if (endMode != other.endMode) {
            return false;
        }
        return Objects.equals(tone, other.tone);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(startX);
        result = result * 31 + Float.hashCode(startY);
        result = result * 31 + Float.hashCode(endX);
        result = result * 31 + Float.hashCode(endY);
        result = result * 31 + gradientType.hashCode();
        result = result * 31 + Integer.hashCode(color);
        result = result * 31 + endMode.hashCode();
        // tone is the only field that may be null here; a null tone hashes as 0.
        return result * 31 + (tone == null ? 0 : tone.hashCode());
    }

    @Override
    public final String toString() {
        // The labels in this text (ax, ay, bx, by, shape, end) differ from the field names.
        return "GradientSpec(ax=" + startX + ", ay=" + startY + ", bx=" + endX + ", by=" + endY + ", shape="
                + gradientType + ", color=" + color + ", end=" + endMode + ", tone=" + tone + ")";
    }
}
