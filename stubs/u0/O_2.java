/*
 * Stands in for androidx.compose.ui.layout.Placeable (minified u0.O_2): a measured child; d is its
 * width, e its height. place records where its parent put it.
 */
package u0;

public class O_2 {

    public int d;
    public int e;
    public int x;
    public int y;

    public O_2(int width, int height) {
        this.d = width;
        this.e = height;
    }
}
