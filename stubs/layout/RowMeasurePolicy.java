/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (RowMeasurePolicy) under the name layout.RowMeasurePolicy;
 * composeview.LayoutPolicy is the implementation.
 */
package layout;

public interface RowMeasurePolicy extends u0.F {
}
