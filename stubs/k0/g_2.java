/*
 * Stands in for androidx.compose.ui.graphics.vector.PathBuilder (minified method names): appends
 * path nodes to a, the list a vector path is then built from. The readable and real-name
 * PathBuilder classes extend this one.
 */
package k0;

import java.util.ArrayList;

public class g_2 {

    /** The path's nodes, in order. */
    public final ArrayList a = new ArrayList();

    /** close(). */
    public final g_2 b() {
        a.add(k_2.c);
        return this;
    }

    /** curveTo(x1, y1, x2, y2, x3, y3). */
    public final g_2 c(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.add(new PathNode('C', x1, y1, x2, y2, x3, y3));
        return this;
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    public final g_2 d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /** horizontalLineTo(x). */
    public final g_2 e(float x) {
        a.add(new PathNode('H', x));
        return this;
    }

    /** horizontalLineToRelative(dx). */
    public final g_2 f(float dx) {
        a.add(new PathNode('h', dx));
        return this;
    }

    /** lineTo(x, y). */
    public final g_2 g(float x, float y) {
        a.add(new n_2(x, y));
        return this;
    }

    /** lineToRelative(dx, dy). */
    public final g_2 h(float dx, float dy) {
        a.add(new v_2(dx, dy));
        return this;
    }

    /** moveTo(x, y). */
    public final g_2 i(float x, float y) {
        a.add(new o_2(x, y));
        return this;
    }

    /** reflectiveCurveTo(x1, y1, x2, y2). */
    public final g_2 j(float x1, float y1, float x2, float y2) {
        a.add(new PathNode('S', x1, y1, x2, y2));
        return this;
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    public final g_2 k(float dx1, float dy1, float dx2, float dy2) {
        a.add(new PathNode('s', dx1, dy1, dx2, dy2));
        return this;
    }

    /** verticalLineTo(y). */
    public final g_2 l(float y) {
        a.add(new PathNode('V', y));
        return this;
    }

    /** verticalLineToRelative(dy). */
    public final g_2 m(float dy) {
        a.add(new PathNode('v', dy));
        return this;
    }

    /**
     * arcToRelative(a, b, theta = 0, isMoreThanHalf = false, isPositiveArc, dx, dy), as R8
     * specialised it for the arcs the icons use.
     */
    public final g_2 a(float horizontalRadius, float verticalRadius, float dx, float dy, boolean isPositiveArc) {
        a.add(new PathNode('a', horizontalRadius, verticalRadius, 0, 0, isPositiveArc ? 1 : 0, dx, dy));
        return this;
    }
}
