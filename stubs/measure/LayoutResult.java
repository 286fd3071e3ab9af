/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (MeasurePolicy) under the name measure.LayoutResult;
 * composeview.LayoutPolicy is the implementation.
 */
package measure;

public interface LayoutResult extends u0.F {
}
