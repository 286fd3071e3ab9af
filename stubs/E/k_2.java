/*
 * Stands in for androidx.compose.foundation.lazy.layout.MutableIntervalList under its minified
 * name: blocks of items laid end to end; e(index) is the block holding the index.
 */
package E;

import N.d_2;

import v.h_2;

public final class k_2 {
    public final d_2 intervals = new d_2(new Object[16], 0);
    public int size;

    /** The block whose range holds index. */
    public h_2 e(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.f - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((h_2) intervals.d[middle]).a <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return (h_2) intervals.d[low];
    }
}
