/*
 * The one alignment class of the stand-in, under every alignment name (2-D, horizontal,
 * vertical): a name and its horizontal and vertical bias (-1 start/top, 0 centre, 1 end/bottom;
 * NaN for the axis a 1-D alignment does not set).
 */
package composeview;

public final class AlignmentValue implements X.i_2, X.h_2, X.g_2, X.c_2, X.d_2, ui.HorizontalAlignment, ui.VerticalAlignment {

    public final String name;
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentValue(String name, float horizontalBias, float verticalBias) {
        this.name = name;
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentValue && ((AlignmentValue) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
