/*
 * Stands in for ColumnScope.weight(weight) under a readable name.
 */
package layout;

public final class ColumnWeight {

    private ColumnWeight() {
    }

    public static ui.Modifier weight(float weight) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
    }
}
