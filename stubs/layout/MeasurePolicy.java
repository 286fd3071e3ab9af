/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (MeasurePolicy) under the name layout.MeasurePolicy;
 * composeview.LayoutPolicy is the implementation.
 */
package layout;

public interface MeasurePolicy extends u0.F {
}
