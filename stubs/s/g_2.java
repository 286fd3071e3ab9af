/*
 * Stands in for androidx.compose.foundation.layout.Arrangement's values (minified s.g_2, the
 * SpacedAligned class): the one arrangement class of the stand-in, under every arrangement name
 * (horizontal, vertical, spaced). It keeps its name and spacing in dp; nothing is measured.
 */
package s;

import java.util.Objects;

public class g_2 implements b_2, d_2, f_2, h_2, layout.SpacedArrangement, layout.VerticalArrangement {

    public final String name;
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    /** SpacedAligned(space, rtlMirror, alignment). */
    public g_2(float space, boolean rtlMirror, i_2 alignment) {
        this("spacedBy", space, rtlMirror, alignment);
    }

    public g_2(String name, float space, boolean rtlMirror, Object alignment) {
        this.name = name;
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).name.equals(name) && ((g_2) other).space == space
                && ((g_2) other).rtlMirror == rtlMirror && Objects.equals(((g_2) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, space, rtlMirror, alignment);
    }

    @Override
    public String toString() {
        return name.equals("spacedBy") ? "spacedBy(" + space + ")" : name;
    }
}
