/*
 * Stands in for the state of a pager or lazy list under the readable name app.lazy.ItemsState:
 * the current item; w.d_2 (PagerState) and t.y_2 (LazyListState) are it.
 */
package app.lazy;

public interface ItemsState {

    /** The current (first visible) item. */
    int currentItem();

    /** Brings item index into view at once. */
    void scrollToItem(int index);
}
