/*
 * Stands in for androidx.compose.ui.graphics.drawscope.Stroke (minified g0.h_2): a stroke style
 * with its width, miter limit, cap and join (defaults by mask: width 0, miter 4, butt cap, miter
 * join).
 */
package g0;

public final class h_2 {

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public h_2(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0f : width;
        this.miter = (defaults & 2) != 0 ? 4f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
