/*
 * Stands in for androidx.compose.ui.graphics.vector.PathBuilder under the readable name with the
 * real method names; k0.g_2 holds the implementation and nodes is its node list.
 */
package vector;

import java.util.ArrayList;

public class PathBuilder extends k0.g_2 {

    /** The path's nodes (the same list as a). */
    public final ArrayList nodes = a;

    public PathBuilder moveTo(float x, float y) {
        i(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        g(x, y);
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        h(dx, dy);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        f(dx);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        m(dy);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        d(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathBuilder close() {
        b();
        return this;
    }
}
