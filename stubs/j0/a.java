/*
 * Stands in for androidx.compose.ui.graphics.painter.BitmapPainter (minified j0.a): a bitmap with
 * the region of it to paint (offset and size packed as IntOffset/IntSize) and its filter quality
 * (h).
 */
package j0;

public final class a extends b_2 {

    public final e0.g_2 bitmap;
    public final long srcOffset;
    public final long srcSize;

    /** FilterQuality. */
    public int h = 1;

    public a(e0.g_2 bitmap, long srcOffset, long srcSize) {
        this.bitmap = bitmap;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
    }
}
