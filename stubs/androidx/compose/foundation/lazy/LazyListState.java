/*
 * Stands in for androidx.compose.foundation.lazy.LazyListState under its real name (the Kotlin
 * files call it): the first visible item, snapshot state. t.y_2 is the class the stand-in makes.
 * animateScrollToItem scrolls at once (nothing animates in the stand-in).
 */
package androidx.compose.foundation.lazy;

public class LazyListState implements app.lazy.ItemsState {

    /** The scroll position: b is the first visible item's index. */
    public final Position d;

    public LazyListState(int firstVisibleItemIndex) {
        this.d = new Position(firstVisibleItemIndex);
    }

    @Override
    public void scrollToItem(int index) {
        d.b.i(Math.max(0, index));
    }

    public void animateScrollToItem(int index) {
        scrollToItem(index);
    }

    /** LazyListScrollPosition. */
    public static final class Position {
        public final L.g0_2 b;

        Position(int index) {
            this.b = new L.g0_2(index);
        }
    }
}
