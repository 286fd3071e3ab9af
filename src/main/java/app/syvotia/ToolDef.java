/*
 * Holds one tool's icon, label and tool value, with value equality over all four fields.
 */
package app.syvotia;

import app.audio.Tool2;
import kotlin.jvm.internal.Intrinsics;

public final class ToolDef {
    public final k0.f_2 icon;
    public final String label;
    public final Tool2 tool;
    /**
     * Always 0, since the only constructor sets nothing else, but it still counts in equals,
     * hashCode and toString.
     */
    public final int lot;

    public ToolDef(k0.f_2 icon, String label, Tool2 tool) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.icon = icon;
        this.label = label;
        this.tool = tool;
        this.lot = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToolDef)) {
            return false;
        }
        ToolDef other = (ToolDef) object;
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        // The tools are compared by reference, unlike icon and label.
        if (tool != other.tool) {
            return false;
        }
        return lot == other.lot;
    }

    @Override
    public final int hashCode() {
        // Icon and label are combined with multiplier 31, then the tool is added (counting as 0
        // when null), multiplied by 31, and lot's hash is added last.
        int result = A.g0_2.d(icon.hashCode() * 31, 31, label);
        Tool2 tool = this.tool;
        int withTool = (result + (tool == null ? 0 : tool.hashCode())) * 31;
        return Integer.hashCode(this.lot) + withTool;
    }

    @Override
    public final String toString() {
        return "ToolDef(icon=" + icon + ", label=" + label + ", tool=" + tool + ", lot=" + lot + ")";
    }
}
