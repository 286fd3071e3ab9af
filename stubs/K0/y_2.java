/*
 * Stands in for androidx.compose.ui.text.font.FontVariation.Settings (minified K0.y_2): no
 * variations.
 */
package K0;

public final class y_2 {
}
