/*
 * Stands in for androidx.compose.foundation.pager.PagerState's scroll functions (minified w.E_2):
 * g = animateScrollToPage(state, page); the stand-in turns the page at once.
 */
package w;

public final class E_2 {

    private E_2() {
    }

    public static void g(d_2 state, int page) {
        state.scrollToItem(page);
    }
}
