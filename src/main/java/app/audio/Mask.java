/*
 * A region of a width × height image to paint into: one coverage byte per pixel, row by row
 * (0 outside, 255 — stored as -1 — fully inside, values between for soft edges), and the
 * inclusive bounds left..right, top..bottom outside which nothing is covered. A null data array
 * covers the whole rectangle given by the bounds.
 */
package app.audio;

public final class Mask {
    public final int width;
    public final int height;
    public final byte[] data;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Mask(int width, int height, byte[] data, int left, int top, int right, int bottom) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Coverage of pixel (x, y), 0 to 255. */
    public int coverage(int x, int y) {
        if (x < left || x > right || y < top || y > bottom) return 0;
        return data == null ? 255 : data[y * width + x] & 255;
    }
}
