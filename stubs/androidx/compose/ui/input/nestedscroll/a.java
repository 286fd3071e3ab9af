/*
 * Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt (minified a):
 * a = nestedScroll(connection, dispatcher), an element keeping the connection.
 */
package androidx.compose.ui.input.nestedscroll;

import composeview.Modifiers;

public final class a {

    private a() {
    }

    public static X.n_2 a(X.q_2 modifier, Object connection, Object dispatcher) {
        return Modifiers.then(modifier, Modifiers.element("nestedScroll", connection));
    }
}
