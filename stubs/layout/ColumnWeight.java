/*
 * Stands in for ColumnScope.weight(weight) under a readable name.
 */
package layout;

public final class ColumnWeight {

    private ColumnWeight() {
    }

    public static X.n_2 weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
