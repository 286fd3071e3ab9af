/*
 * An immutable layout value holding rows, a side int, a side width and a side split count. equals,
 * hashCode and toString cover all four fields.
 */
package app.audio;

import java.util.List;

import A.g0_2;
import kotlin.jvm.internal.Intrinsics;
import m.i_2;

public final class LayoutSpec {
    public final List rows;
    public final int side;
    public final float sideWidth;
    public final int sideSplits;
    // The names the layout code reads: the side column (0 none, negative left, positive right),
    // its share of the width and its number of panels.
    public final int sideColumn;
    public final float sideColumnWidth;
    public final int sideColumnPanels;

    public LayoutSpec(List rows, int side, float sideWidth, int sideSplits) {
        this.rows = rows;
        this.side = side;
        this.sideWidth = sideWidth;
        this.sideSplits = sideSplits;
        this.sideColumn = side;
        this.sideColumnWidth = sideWidth;
        this.sideColumnPanels = sideSplits;
    }

    // Bits 2 and 4 of mask select the defaults for side and sideWidth.
    public LayoutSpec(List rows, int i, float lerp, int mask, int i2) {
        // sideSplits is always 1 and i2 is never read. For example, mask 6 gives side 0 and
        // sideWidth 0.35 whatever i and lerp are, while mask 0 keeps both.
        this(rows, (mask & 2) != 0 ? 0 : i, (mask & 4) != 0 ? 0.35f : lerp, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutSpec)) {
            return false;
        }
        LayoutSpec layoutSpec = (LayoutSpec) obj;
        if (!Intrinsics.areEqual(this.rows, layoutSpec.rows)) {
            return false;
        }
        if (this.side != layoutSpec.side) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return this.sideSplits == layoutSpec.sideSplits && Float.compare(this.sideWidth, layoutSpec.sideWidth) == 0;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sideSplits) + g0_2.b(this.sideWidth, i_2.a(this.side, this.rows.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "LayoutSpec(rows=" + this.rows + ", side=" + this.side + ", sideW=" + this.sideWidth + ", sideSplits=" + this.sideSplits + ")";
    }
}
