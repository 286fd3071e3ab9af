/*
 * Stands in for androidx.compose.ui.graphics.vector.PathNode.ArcTo (absolute).
 */
package k0;

public final class j_2 extends PathNode {

    /**
     * Unlike the library's ArcTo, there are no named fields; values holds all seven numbers.
     */
    public j_2(float horizontalRadius, float verticalRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc,
            float x, float y) {
        super('A', horizontalRadius, verticalRadius, theta, isMoreThanHalf ? 1 : 0, isPositiveArc ? 1 : 0, x, y);
    }
}
