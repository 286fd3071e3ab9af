/*
 * Stands in for androidx.compose.foundation.lazy.LazyListState (minified t.y_2); the real-named
 * class holds its members. The fields below are the ones AppUtils.kt's own LazyList reads: the
 * remeasurement and await-layout modifiers (l, m_3), the item animator with its modifier (n.i),
 * the beyond-bounds info (o), the interaction source (g) and the prefetch state (p). The stand-in
 * measures nothing, so the modifiers are empty and the others plain holders.
 */
package t;

public final class y_2 extends androidx.compose.foundation.lazy.LazyListState {

    /** remeasurementModifier. */
    public final X.q_2 l = X.n_2.a;

    /** awaitLayoutModifier. */
    public final X.q_2 m_3 = X.n_2.a;

    /** itemAnimator. */
    public final ItemAnimator n = new ItemAnimator();

    /** beyondBoundsInfo. */
    public final Object o = new Object();

    /** internalInteractionSource. */
    public final Object g = new Object();

    /** prefetchState. */
    public final Object p = new Object();

    public y_2(int firstVisibleItemIndex) {
        super(firstVisibleItemIndex);
    }

    /** LazyLayoutItemAnimator: i is its modifier. */
    public static final class ItemAnimator {
        public final X.q_2 i = X.n_2.a;
    }
}
