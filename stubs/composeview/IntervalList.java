/*
 * Stands in for Compose foundation's MutableIntervalList (part of the composeview host).
 * The intervals of a lazy list's or grid's items (what Compose's MutableIntervalList holds for a
 * LazyListScope): each with its start index, count and interval content; size is the total count.
 */
package composeview;

import java.util.ArrayList;
import java.util.List;

public final class IntervalList {

    /** The intervals: {start index, count, content} triples. */
    public final List<Object[]> intervals = new ArrayList<>();

    /** The number of items. */
    public int size;

    /** addInterval(count, content). */
    public void a(int count, Object content) {
        if (count <= 0) {
            return;
        }
        intervals.add(new Object[]{size, count, content});
        size += count;
    }
}
