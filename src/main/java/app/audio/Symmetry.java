/*
 * Immutable symmetry setting that precomputes a flat array of 2×2 matrices, one for each symmetric
 * copy, which mapX and mapY apply about the center (cx, cy). The number of copies is
 * transforms.length / 4, and any index below that count is valid for the map methods.
 */
package app.audio;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Symmetry around ([cx], [cy]); [count] (2 to 12) and [mirror] apply to the radial mode only
 */
public final class Symmetry {
    public final SymmetryKind mode;
    public final float cx;
    public final float cy;
    public final int count;
    public final boolean mirror;

    /** 2×2 matrices, four floats `{a, b, c, d}` each; see [mapX]/[mapY] for how they map (x, y) */
    public final float[] transforms;

    public Symmetry(SymmetryKind mode, float cx, float cy, int count, boolean mirror) {
        this.mode = mode;
        this.cx = cx;
        this.cy = cy;
        this.count = count;
        this.mirror = mirror;
        float[] transforms;
        switch (mode) {
            case V:
                // Identity plus a flip of x about cx; H below flips y instead, and V_AND_H holds
                // the identity, both flips and their combination.
                transforms = new float[]{1f, 0f, 0f, 1f, -1f, 0f, 0f, 1f};
                break;
            case H:
                transforms = new float[]{1f, 0f, 0f, 1f, 1f, 0f, 0f, -1f};
                break;
            case V_AND_H:
                transforms = new float[]{1f, 0f, 0f, 1f, -1f, 0f, 0f, 1f, 1f, 0f, 0f, -1f, -1f, 0f, 0f, -1f};
                break;
            case RADIAL: {
                // count is clamped only here, so count 1 yields the same two transforms as count
                // 2, yet equals still tells them apart.
                int wings = RangesKt.coerceIn(count, 2, 12);
                ArrayList<Float> list = new ArrayList<>();
                for (int index = 0; index < wings; index++) {
                    // Angles step by a full turn divided by wings; count 4 gives 0, 90, 180 and
                    // 270 degrees, which is 4 transforms, or 8 with mirror.
                    double angle = index * 6.283185307179586 / wings;
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    // rotation by the wing's angle
                    CollectionsKt.addAll(list, ArraysKt.asList(new Float[]{cos, -sin, sin, cos}));
                    // At angle 0 the mirrored matrix is {-1, 0, 0, 1}, the same flip as in the V
                    // case.
                    if (this.mirror) {
                        // the same rotation combined with a reflection
                        CollectionsKt.addAll(list, ArraysKt.asList(new Float[]{-cos, -sin, -sin, cos}));
                    }
                }
                transforms = CollectionsKt.toFloatArray(list);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.transforms = transforms;
    }

    /** x of (x, y) mapped by transform [transform] around the center */
    public final float mapX(float x, float y, int transform) {
        int offset = transform * 4;
        // The result is a·(x−cx) + b·(y−cy) + cx; in V mode with cx 100, transform 1 maps x 130 to
        // −30 + 100 = 70.
        return transforms[offset] * (x - cx) + cx + transforms[offset + 1] * (y - cy);
    }

    /** y of (x, y) mapped by transform [transform] around the center */
    public final float mapY(float x, float y, int transform) {
        int offset = transform * 4;
        // Uses c and d the same way with cy; an index at or past transforms.length / 4 throws
        // ArrayIndexOutOfBoundsException.
        return transforms[offset + 2] * (x - cx) + cy + transforms[offset + 3] * (y - cy);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Symmetry)) {
            return false;
        }
        Symmetry other = (Symmetry) o;
        if (mode != other.mode) {
            return false;
        }
        if (Float.compare(cx, other.cx) != 0) {
            return false;
        }
        if (Float.compare(cy, other.cy) != 0) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        // transforms is left out of equals and hashCode because it follows entirely from the
        // compared fields.
        return mirror == other.mirror;
    }

    @Override
    public final int hashCode() {
        int result = mode.hashCode();
        result = result * 31 + Float.hashCode(cx);
        result = result * 31 + Float.hashCode(cy);
        result = result * 31 + Integer.hashCode(count);
        return result * 31 + Boolean.hashCode(mirror);
    }

    @Override
    public final String toString() {
        return "Symmetry(mode=" + mode + ", cx=" + cx + ", cy=" + cy + ", count=" + count + ", mirror=" + mirror + ")";
    }
}
