/*
 * Stands in for androidx.compose.foundation.pager's PagerWrapperFlingBehavior under its minified
 * name: the pager's fling, the given one bound to the pager state.
 */
package w;

public final class L_2 implements q.g_2 {
    public final q.g_2 originalFlingBehavior;
    public final Object state;

    public L_2(q.g_2 originalFlingBehavior, Object state) {
        this.originalFlingBehavior = originalFlingBehavior;
        this.state = state;
    }
}
