/*
 * Stands in for the state of a pager or lazy list under the readable name app.lazy.ItemsState:
 * scrolling to an item; w.d_2 (PagerState) and t.y_2 (LazyListState) are it.
 */
package app.lazy;

public interface ItemsState {

    /** Brings item index into view at once. */
    void scrollToItem(int index);
}
