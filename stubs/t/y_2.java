/*
 * Stands in for androidx.compose.foundation.lazy.LazyListState (minified t.y_2); the real-named
 * class holds its members.
 */
package t;

public final class y_2 extends androidx.compose.foundation.lazy.LazyListState {

    public y_2(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }
}
