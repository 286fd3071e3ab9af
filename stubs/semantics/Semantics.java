/*
 * Stands in for androidx.compose.ui.semantics.SemanticsModifierKt under a readable name.
 */
package semantics;

import kotlin.jvm.functions.Function1;

public final class Semantics {

    private Semantics() {
    }

    public static X.n_2 semantics(X.q_2 modifier, boolean mergeDescendants, Function1 properties) {
        return D0.j_2.a(modifier, mergeDescendants, properties);
    }
}
