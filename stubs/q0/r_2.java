/*
 * Stands in for androidx.compose.ui.input.pointer.PointerInputChange under its minified name: the
 * time b, the position l (packed offset), whether the pointer is down now (d) and was down before
 * (h), and the samples k between the previous change and this one (null for none).
 */
package q0;

import java.util.List;

public final class r_2 {
    public final long b;
    public final long l;
    public final boolean d;
    public final boolean h;
    public final List<d_2> k;

    public r_2(long uptimeMillis, long position, boolean pressed, boolean previousPressed, List<d_2> historical) {
        this.b = uptimeMillis;
        this.l = position;
        this.d = pressed;
        this.h = previousPressed;
        this.k = historical;
    }
}
