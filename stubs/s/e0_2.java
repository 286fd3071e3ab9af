/*
 * Stands in for RowScope/ColumnScope.weight as R8 specialised it (minified s.e0_2): a() is
 * Modifier.weight(1f).
 */
package s;

public final class e0_2 {

    private e0_2() {
    }

    public static X.n_2 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
    }
}
