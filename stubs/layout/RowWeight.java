/*
 * Stands in for RowScope.weight(1f) under a readable name.
 */
package layout;

public final class RowWeight {

    private RowWeight() {
    }

    public static X.n_2 weight() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
    }
}
