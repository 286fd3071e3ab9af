/*
 * Stands in for androidx.compose.ui.geometry.Offset (boxed) under a readable name: packed is the
 * packed value, x/y read a packed offset.
 */
package geometry;

public class Offset {

    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    public static float x(long packed) {
        return d0.c_2.d(packed);
    }

    public static float y(long packed) {
        return d0.c_2.e(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset && ((Offset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }
}
