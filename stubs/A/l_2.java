/*
 * Stands in for an R8 lambda group under this minified name: the item-provider step of the lazy
 * grid (id 9) and of the pager (id 10). The grid's provider is the scope holding its current
 * intervals; the pager's is its pages bound to the pager state (which page is current).
 */
package A;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0<Object> {
    public final State intervalState;
    public final int id;
    public final Object state;

    public l_2(State intervalState, int id, Object state) {
        this.intervalState = intervalState;
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (id == 9) {
            return intervalState.getValue();
        }
        return new PagerItems((h1_2.Pages) intervalState.getValue(), (w.d_2) state);
    }

    /** A pager's item provider: its pages and the state that says which page is current. */
    public static final class PagerItems {
        public final h1_2.Pages pages;
        public final w.d_2 state;

        public PagerItems(h1_2.Pages pages, w.d_2 state) {
            this.pages = pages;
            this.state = state;
        }
    }
}
