/*
 * Stands in for androidx.compose.foundation.pager.PagerState (minified w.d_2): the current page
 * (j(), snapshot state) and G, the state holding the page-count function. H, its Saver, belongs to
 * the rememberSaveable machinery that the stand-in does not have.
 */
package w;

public class d_2 implements app.lazy.ItemsState {

    private final L.g0_2 page;

    /** pageCount: the function giving the number of pages. */
    public final L.j0_2 G;

    public d_2(int currentPage, float currentPageOffsetFraction, Object pageCount) {
        this.page = new L.g0_2(currentPage);
        this.G = L.d_2.N(pageCount);
    }

    /** currentPage. */
    public final Integer j() {
        return page.h();
    }

    /** The number of pages, from the page-count function. */
    public final int pageCount() {
        Object count = G.getValue();
        return count instanceof kotlin.jvm.functions.Function0 ? ((Number) ((kotlin.jvm.functions.Function0) count).invoke()).intValue() : 0;
    }

    @Override
    public int currentItem() {
        return page.h();
    }

    @Override
    public void scrollToItem(int index) {
        int count = pageCount();
        page.i(Math.max(0, count > 0 ? Math.min(index, count - 1) : index));
    }
}
