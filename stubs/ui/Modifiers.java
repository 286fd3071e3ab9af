/*
 * Stands in for androidx.compose.ui.ComposedModifierKt under a readable name: materialize.
 */
package ui;

public final class Modifiers {

    private Modifiers() {
    }

    public static X.n_2 materialize(androidx.compose.runtime.Composer composer, X.q_2 modifier) {
        return X.a.d(composer, modifier);
    }
}
