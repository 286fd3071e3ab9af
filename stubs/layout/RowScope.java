/*
 * Stands in for androidx.compose.foundation.layout.RowScope under a readable name:
 * spacerModifier() is Modifier.weight(1f), what a spacer filling the row's rest gets.
 */
package layout;

public interface RowScope {

    static ui.Modifier spacerModifier() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
    }
}
