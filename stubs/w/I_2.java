/*
 * Stands in for an R8 lambda class of rememberPagerState (minified w.I_2): makes the PagerState
 * with the initial page, offset fraction and page-count function it holds.
 */
package w;

import kotlin.jvm.functions.Function0;

public final class I_2 implements Function0<d_2> {

    private final int initialPage;
    private final float initialOffset;
    private final Function0 pageCount;

    public I_2(int initialPage, float initialOffset, Function0 pageCount) {
        this.initialPage = initialPage;
        this.initialOffset = initialOffset;
        this.pageCount = pageCount;
    }

    @Override
    public d_2 invoke() {
        return new d_2(initialPage, initialOffset, pageCount);
    }
}
