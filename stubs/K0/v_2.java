/*
 * Stands in for androidx.compose.ui.text.font.FontStyle (boxed, minified K0.v_2): 0 Normal, 1
 * Italic.
 */
package K0;

public final class v_2 {

    public final int value;

    public v_2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
