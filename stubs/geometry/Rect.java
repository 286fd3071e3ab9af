/*
 * Stands in for androidx.compose.ui.geometry.Rect under the readable name with the real field
 * names; d0.d_2 holds the implementation (the same values as a, b, c, d).
 */
package geometry;

public class Rect extends d0.d_2 {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
