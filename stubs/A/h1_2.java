/*
 * Stands in for an R8 lambda group under this minified name. Id 3 is the lazy list's item-provider
 * step: the provider is the scope holding the current intervals (its nearest-range holder is
 * kept for the layout). Id 4 is the pager's interval step: its pages, the page content and key
 * functions with the page count.
 */
package A;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class h1_2 implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    public h1_2(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (id == 3) {
            return ((State) first).getValue();
        }
        return new Pages(((State) first).getValue(), ((State) second).getValue(), (Function0) third);
    }

    /** A pager's pages: the content composed for a page, its key function and the page count. */
    public static final class Pages {
        public final Object pageContent;
        public final Object key;
        public final Function0 pageCount;

        public Pages(Object pageContent, Object key, Function0 pageCount) {
            this.pageContent = pageContent;
            this.key = key;
            this.pageCount = pageCount;
        }
    }
}
