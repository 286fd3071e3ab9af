/*
 * Stands in for androidx.compose.ui.geometry.RoundRect under its minified name: the edges a (left),
 * b (top), c (right), d (bottom) and the packed corner radii e (top left), f (top right),
 * g (bottom right), h (bottom left), each x high and y low.
 */
package d0;

public class e_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public e_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}
