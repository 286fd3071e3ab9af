/*
 * Stands in for androidx.compose.ui.layout.LayoutCoordinates (minified u0.p_2): t() isAttached,
 * x(matrix) transformToScreen, y(child, clip) localBoundingBoxOf. The stand-in does not measure:
 * a node's coordinates are the host view's bounds (composeview.NodeCoordinates).
 */
package u0;

public interface p_2 {

    boolean t();

    void x(float[] matrix);

    d0.d_2 y(p_2 child, boolean clipBounds);
}
