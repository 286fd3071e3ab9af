/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (ColumnMeasurePolicy) under the name foundation.ColumnMeasurePolicy;
 * composeview.LayoutPolicy is the implementation.
 */
package foundation;

public interface ColumnMeasurePolicy extends u0.F {
}
