/*
 * Stands in for GridCells.Adaptive under a readable name; u.a is the implementation.
 */
package grid;

public class AdaptiveCells extends u.a {

    public AdaptiveCells(float minSize) {
        super(minSize);
    }
}
