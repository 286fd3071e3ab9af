/*
 * Stands in for androidx.compose.ui.geometry.Rect (minified d0.d_2): left a, top b, right c,
 * bottom d; c() width, b() height, a() the centre as a packed Offset. geometry.Rect is the
 * readable name with the real field names, and the class the stand-in makes.
 */
package d0;

public class d_2 {

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** width. */
    public final float c() {
        return c - a;
    }

    /** height. */
    public final float b() {
        return d - b;
    }

    /** center. */
    public final long a() {
        return c_2.pack((a + c) / 2, (b + d) / 2);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a == a && ((d_2) other).b == b && ((d_2) other).c == c && ((d_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
