/*
 * Stands in for androidx.compose.ui.semantics.SemanticsModifierKt (minified D0.j_2): a =
 * semantics(mergeDescendants, properties); the properties block runs against the node's
 * semantics receiver when the host reads the node.
 */
package D0;

import composeview.Modifiers;

import kotlin.jvm.functions.Function1;

public final class j_2 {

    private j_2() {
    }

    public static X.n_2 a(X.q_2 modifier, boolean mergeDescendants, Function1 properties) {
        return Modifiers.then(modifier, Modifiers.element("semantics", properties, mergeDescendants ? 1 : 0));
    }
}
