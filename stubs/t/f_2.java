/*
 * Stands in for the lazy list's LazyLayoutBeyondBoundsState under its minified name: the state
 * it reads and how many items beyond the viewport are kept.
 */
package t;

public final class f_2 {
    public final Object state;
    public final int beyondBoundsItemCount;

    public f_2(Object state, int beyondBoundsItemCount) {
        this.state = state;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
    }
}
