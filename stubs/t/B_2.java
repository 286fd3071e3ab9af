/*
 * Stands in for androidx.compose.foundation.lazy.LazyListStateKt (minified t.B_2): a =
 * rememberLazyListState(initialFirstVisibleItemIndex).
 */
package t;

/**
 * Plain remembered list state, unlike Compose's rememberSaveable one that survives recreation.
 */
public final class B_2 {

    private B_2() {
    }

    public static y_2 a(int initialFirstVisibleItemIndex, androidx.compose.runtime.Composer composer, int defaults) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(0x1d0b5b2a);
        Object state = c.L();
        if (state == L.l_2.a) {
            state = new y_2((defaults & 1) != 0 ? 0 : initialFirstVisibleItemIndex);
            c.g0(state);
        }
        c.p(false);
        return (y_2) state;
    }
}
