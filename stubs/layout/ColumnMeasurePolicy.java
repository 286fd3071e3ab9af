/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (ColumnMeasurePolicy) under the name layout.ColumnMeasurePolicy;
 * composeview.LayoutPolicy is the implementation.
 */
package layout;

public interface ColumnMeasurePolicy extends u0.F {
}
