/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (RowMeasurePolicy) under the name s.d0_2;
 * composeview.LayoutPolicy is the implementation.
 */
package s;

public interface d0_2 extends u0.F {
}
