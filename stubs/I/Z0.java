/*
 * Stands in for androidx.compose.material3.TextFieldColors (minified I.Z0): the colours a text
 * field was given (not drawn).
 */
package I;

public final class Z0 {

    public final long[] colors;

    public Z0(long... colors) {
        this.colors = colors;
    }
}
