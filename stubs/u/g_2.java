/*
 * Stands in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (minified u.g_2):
 * the LazyGridScope a LazyVerticalGrid content lambda fills: k0 = item$default (one item, e.g. a
 * header), l0 = items(count, key, span or content type, itemContent). The intervals keep their
 * item content; the stand-in composes every item.
 */
package u;

public final class g_2 {

    /** The intervals (see composeview.IntervalList): a single item's content is composed with (scope, composer, changed). */
    public final composeview.IntervalList intervals = new composeview.IntervalList();

    /** item(key?, span, contentType?, content) with the defaults in mask. */
    public static void k0(g_2 scope, Object span, Object content, int defaults) {
        scope.intervals.a(1, new Object[]{null, span, content, Boolean.TRUE});
    }

    /** items(count, key, contentType, itemContent). */
    public void l0(int count, Object key, Object contentType, Object itemContent) {
        intervals.a(count, new Object[]{key, contentType, itemContent, Boolean.FALSE});
    }
}
