/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (ColumnMeasurePolicy) under the name s.w_2;
 * composeview.LayoutPolicy is the implementation.
 */
package s;

public interface w_2 extends u0.F {
}
