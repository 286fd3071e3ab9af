/*
 * Stands in for androidx.compose.foundation.pager.PagerState (minified w.d_2): the current page
 * (j(), snapshot state) and G, the state holding the page-count function. H is its Saver (e saves
 * the current page, offset fraction and page count as a list, f restores a state from one); the
 * stand-in's rememberSaveable keeps values in the composition only, so it never calls them.
 * AppUtils.kt's own Pager reads the remeasurement and await-layout modifiers (x, v), the
 * beyond-bounds info (u), the interaction source (q) and the prefetch state (t): the stand-in
 * measures nothing, so the modifiers are empty and the others plain holders.
 */
package w;

public class d_2 implements app.lazy.ItemsState {

    private final L.g0_2 page;

    /** pageCount: the function giving the number of pages. */
    public final L.j0_2 G;

    /** Saver: listSaver(save, restore). */
    public static final C.w_2 H = new C.w_2(
            (kotlin.jvm.functions.Function2<Object, d_2, Object>) (scope, state) ->
                    java.util.Arrays.asList(state.j(), state.offsetFraction, state.pageCount()),
            7,
            (kotlin.jvm.functions.Function1<java.util.List<?>, d_2>) saved -> {
                Object count = saved.get(2);
                return new d_2((Integer) saved.get(0), (Float) saved.get(1),
                        (kotlin.jvm.functions.Function0<Object>) () -> count);
            });

    /** currentPageOffsetFraction (the stand-in does not scroll between pages). */
    private final float offsetFraction;

    /** remeasurementModifier. */
    public final X.q_2 x = X.n_2.a;

    /** awaitLayoutModifier. */
    public final X.q_2 v = X.n_2.a;

    /** beyondBoundsInfo. */
    public final Object u = new Object();

    /** internalInteractionSource. */
    public final Object q = new Object();

    /** prefetchState. */
    public final Object t = new Object();

    public d_2(int currentPage, float currentPageOffsetFraction, Object pageCount) {
        this.page = new L.g0_2(currentPage);
        this.offsetFraction = Math.max(-0.5f, Math.min(0.5f, currentPageOffsetFraction));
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
    public void scrollToItem(int index) {
        int count = pageCount();
        page.i(Math.max(0, count > 0 ? Math.min(index, count - 1) : index));
    }
}
