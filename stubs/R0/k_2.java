/*
 * Stands in for androidx.compose.ui.unit.LayoutDirection (minified R0.k_2).
 */
package R0;

public enum k_2 {
    Ltr,
    Rtl
}
