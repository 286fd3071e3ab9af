/*
 * Stands in for androidx.compose.foundation.lazy.layout's lazyLayoutSemantics under a minified
 * name: the scroll semantics of a lazy layout. The stand-in's nodes keep no scroll semantics, so
 * the modifier chain comes back as it was.
 */
package androidx.compose.foundation.lazy.layout;

public final class c_2 {
    private c_2() {
    }

    public static X.q_2 a(X.q_2 modifier, Object itemProvider, v.O_2 state, p.b0_2 orientation, boolean userScrollEnabled, boolean reverseScrolling) {
        return modifier;
    }
}
