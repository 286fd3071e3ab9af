/*
 * Integer bounding box of the set pixels of a lesson mask (inclusive corners) together with the
 * number of set pixels.
 */
package app.audio;

public final class Bounds {
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;
    public final int count;

    public Bounds(int minX, int minY, int maxX, int maxY, int count) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.count = count;
    }
}
