/*
 * Stands in for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
 */
package k0;

public final class v_2 extends PathNode {

    public v_2(float dx, float dy) {
        super('l', dx, dy);
    }
}
