/*
 * Stands in for androidx.compose.foundation.text.KeyboardOptions (minified A.s0_2): the keyboard
 * type (3 = Number).
 */
package A;

public final class s0_2 {

    public final int keyboardType;

    public s0_2(int keyboardType, int defaults) {
        this.keyboardType = (defaults & 2) != 0 ? 0 : keyboardType;
    }
}
