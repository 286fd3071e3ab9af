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

    /** Appends a block of count items. */
    public void a(int count, h_2.IntervalContent content) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new h_2(size, count, content));
        size += count;
    }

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
