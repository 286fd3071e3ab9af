/*
 * Stands in for androidx.compose.ui.ComposedModifierKt under a readable name (the twin of X.a):
 * materialize and composed.
 */
package ui;

import kotlin.jvm.functions.Function3;

public final class ModifierLayout {

    private ModifierLayout() {
    }

    public static X.n_2 materialize(androidx.compose.runtime.Composer composer, X.q_2 modifier) {
        return X.a.d(composer, modifier);
    }

    public static X.n_2 composed(X.q_2 modifier, Function3 factory) {
        return X.a.b(modifier, factory);
    }
}
