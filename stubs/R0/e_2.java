/*
 * Stands in for androidx.compose.ui.unit.Dp (boxed, minified R0.e_2): d is the value.
 */
package R0;

public final class e_2 {

    public final float d;

    public e_2(float value) {
        this.d = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Float.compare(((e_2) other).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
