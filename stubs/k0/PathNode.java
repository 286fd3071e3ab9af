/*
 * Stands in for androidx.compose.ui.graphics.vector.PathNode: one command of a vector path, kept as
 * its SVG letter and its numbers (no geometry is drawn). The node kinds the files name are
 * subclasses: k0.o_2 MoveTo, k0.n_2 LineTo, k0.v_2 RelativeLineTo, k0.j_2 ArcTo, k0.k_2 Close.
 */
package k0;

import java.util.Arrays;

public class PathNode {

    /** The SVG path letter: upper case absolute, lower case relative. */
    public final char command;

    /** The command's numbers; arc flags are 1 or 0. */
    public final float[] values;

    public PathNode(char command, float... values) {
        this.command = command;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathNode && ((PathNode) other).command == command && Arrays.equals(((PathNode) other).values, values);
    }

    @Override
    public int hashCode() {
        return command * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder().append(command);
        for (int i = 0; i < values.length; i++) {
            text.append(i == 0 ? "" : ",").append(values[i]);
        }
        return text.toString();
    }
}
