/*
 * Plain holder for an image's width, height, depth and pixel bytes; the array is stored as passed,
 * so changes made by the caller show through.
 */
package app.audio;

public final class ImageData {
    public final int width, height, depth;
    public final byte[] pixels;
    // A fill region reads its pixel bytes as the mask (1 = filled) and its depth as the count of
    // filled pixels.
    public final int filledCount;
    public final byte[] mask;

    public ImageData(int width, int height, int depth, byte[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.depth = depth;
        this.filledCount = depth;
        this.mask = pixels;
    }
}
