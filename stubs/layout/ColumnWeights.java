/*
 * Stands in for ColumnScope.weight(weight) under a readable name.
 */
package layout;

public final class ColumnWeights {

    private ColumnWeights() {
    }

    public static X.n_2 weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
