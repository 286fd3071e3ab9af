/*
 * Stands in for androidx.compose.ui.geometry.Offset under its real name, as the Kotlin files read
 * it (x, y, Offset.Zero): the boxed offset the pointer input of the stand-in hands to handlers.
 * It is every Offset name (see geometry.Offset).
 */
package androidx.compose.ui.geometry;

public final class Offset extends d0.Offset {

    public static final Offset Zero = new Offset(0f, 0f);

    public Offset(float x, float y) {
        super(d0.c_2.pack(x, y));
    }

    public float getX() {
        return d0.c_2.d(packed);
    }

    public float getY() {
        return d0.c_2.e(packed);
    }

    public Offset minus(Offset other) {
        return new Offset(getX() - other.getX(), getY() - other.getY());
    }
}
