/*
 * Stands in for androidx.compose.ui.unit.IntSize: a width and a height in pixels (what a pointer
 * scope's size is).
 */
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int) {

    companion object {
        /** From a size packed in a long, width in the high 32 bits. */
        fun unpack(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
    }
}
