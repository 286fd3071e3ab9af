/*
 * Stands in for androidx.compose.ui.input.pointer.PointerInputScope under the readable (mis)name a
 * tap handler keeps it as: size is the pointer area's IntSize, packed (width in the high 32 bits).
 * The stand-in's pointer scope (Kotlin, HostPointerInputScope) extends it.
 */
package app.layout;

public class LayoutState {

    public long size;

    /** The packed size (for the Kotlin scope, whose size property hides this field). */
    public final long packedSize() {
        return size;
    }

    public final void setPackedSize(long packed) {
        size = packed;
    }
}
