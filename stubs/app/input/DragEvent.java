/*
 * Stands in for androidx.compose.ui.geometry.Offset (boxed) under the readable (mis)name a tap
 * handler casts its argument to: position is the packed offset, xOf reads x of one.
 */
package app.input;

public class DragEvent extends geometry.Offset {

    public final long position;

    public DragEvent(long packed) {
        super(packed);
        this.position = packed;
    }

    public static float xOf(long packed) {
        return d0.c_2.d(packed);
    }
}
