/*
 * Stands in for androidx.compose.foundation.lazy.grid.LazyGridItemInfo under its minified name: p
 * is the item's size, width in the high 32 bits and height in the low 32 bits.
 */
package u;

public class q_2 {
    public final int index;
    public final Object key;
    public final long p;

    public q_2(int index, Object key, long size) {
        this.index = index;
        this.key = key;
        this.p = size;
    }
}
