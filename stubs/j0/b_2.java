/*
 * Stands in for androidx.compose.ui.graphics.painter.Painter (minified j0.b_2): something an Image
 * paints; the stand-in does not paint. j0.a (BitmapPainter) is the one the files make.
 */
package j0;

public abstract class b_2 {
}
