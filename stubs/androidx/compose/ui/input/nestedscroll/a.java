/*
 * Stands in for androidx.compose.ui.input.nestedscroll's Modifier.nestedScroll under a minified
 * name: joins the connection to nested scrolling. The stand-in's nodes do not scroll, so the
 * modifier chain comes back as it was.
 */
package androidx.compose.ui.input.nestedscroll;

public final class a {
    private a() {
    }

    public static X.q_2 a(X.q_2 modifier, p0.a connection, Object dispatcher) {
        return modifier;
    }
}
