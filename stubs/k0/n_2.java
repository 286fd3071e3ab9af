/*
 * Stands in for androidx.compose.ui.graphics.vector.PathNode.LineTo.
 */
package k0;

public final class n_2 extends PathNode {

    public n_2(float x, float y) {
        super('L', x, y);
    }
}
