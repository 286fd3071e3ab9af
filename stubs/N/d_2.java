/*
 * Stands in for androidx.compose.foundation.lazy.layout.MutableIntervalList (minified N.d_2): the
 * intervals of a lazy list's items, each with its start index, count and interval content; f is
 * the total count.
 */
package N;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {

    /** The intervals: {start index, count, content} triples. */
    public final List<Object[]> d = new ArrayList<>();

    /** The number of items. */
    public int f;

    /** addInterval(count, content). */
    public void a(int count, Object content) {
        if (count <= 0) {
            return;
        }
        d.add(new Object[]{f, count, content});
        f += count;
    }
}
