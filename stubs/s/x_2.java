/*
 * Stands in for androidx.compose.foundation.layout.ColumnScopeInstance (minified s.x_2): the scope
 * a column's content (a DropdownMenu's too) receives; b(weight) is Modifier.weight(weight) with
 * the receiver folded in.
 */
package s;

public class x_2 implements layout.DropdownScope {

    public static final x_2 a = new x_2();

    public static X.n_2 b(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
