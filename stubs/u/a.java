/*
 * Stands in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive (minified u.a): as many
 * columns as fit with cells at least minSize dp wide. grid.AdaptiveCells is the readable name.
 */
package u;

public class a {

    public final float minSize;

    public a(float minSize) {
        this.minSize = minSize;
    }
}
