/*
 * Stands in for androidx.compose.foundation.layout.BoxScopeInstance (minified b_2): a is the
 * instance, a(alignment) is Modifier.align(alignment).
 */
package androidx.compose.foundation.layout;

import composeview.Modifiers;

public final class b_2 implements layout.BoxScope {

    public static final b_2 a = new b_2();

    private b_2() {
    }

    public X.n_2 a(X.i_2 alignment) {
        return Modifiers.then(X.n_2.a, Modifiers.element("align", alignment));
    }
}
