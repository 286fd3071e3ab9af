/*
 * The scroll state of the stand-in's scrollable containers (ScrollState): the scroll position in
 * pixels, real snapshot state. Nothing scrolls on screen; the driver sees all content.
 */
package composeview;

import androidx.compose.runtime.Composer;

public final class ScrollState {

    public final L.g0_2 value = new L.g0_2(0);

    /** rememberScrollState(). */
    public static ScrollState remember(Composer composer) {
        L.p_2 c = L.p_2.of(L.p_2.realOf(composer));
        c.W(0x5c0f7e21);
        Object state = c.L();
        if (state == L.l_2.a) {
            state = new ScrollState();
            c.g0(state);
        }
        c.p(false);
        return (ScrollState) state;
    }
}
