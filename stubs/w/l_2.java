/*
 * Stands in for the pager's LazyLayoutBeyondBoundsState under its minified name: the pager state
 * it reads and how many pages beyond the viewport are kept.
 */
package w;

public final class l_2 {
    public final Object state;
    public final int beyondViewportPageCount;

    public l_2(Object state, int beyondViewportPageCount) {
        this.state = state;
        this.beyondViewportPageCount = beyondViewportPageCount;
    }
}
