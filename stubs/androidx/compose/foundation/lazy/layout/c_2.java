/*
 * Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt (minified c_2):
 * a = lazyLayoutSemantics(itemProvider, state, orientation, userScrollEnabled, reverseScrolling), an
 * element keeping the state.
 */
package androidx.compose.foundation.lazy.layout;

import composeview.Modifiers;

public final class c_2 {

    private c_2() {
    }

    public static X.n_2 a(X.q_2 modifier, Object itemProvider, Object state, Object orientation, boolean userScrollEnabled,
            boolean reverseScrolling) {
        return Modifiers.then(modifier, Modifiers.element("lazyLayoutSemantics", state));
    }
}
