/*
 * Stands in for androidx.compose.foundation.lazy.LazyListIntervalContent (minified t.i_2): the
 * LazyListScope a LazyColumn/LazyRow content lambda fills; c holds the intervals.
 */
package t;

public final class i_2 {

    public final composeview.IntervalList c = new composeview.IntervalList();
}
