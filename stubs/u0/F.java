/*
 * Stands in for androidx.compose.ui.layout.MeasurePolicy (minified u0.F): the root of the measure
 * policy names. h measures the children (Measurables) within the constraints and returns the
 * layout's size and placement. composeview.LayoutPolicy implements it for Box, Row, Column and the
 * other stand-in layouts; the app implements it too (GridMeasurePolicy).
 */
package u0;

import java.util.List;

public interface F {

    G_2 h(H_2 scope, List measurables, long constraints);
}
