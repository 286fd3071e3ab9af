/*
 * Stands in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt (minified a):
 * d = onGloballyPositioned(callback); the host calls the callback after each change with the
 * node's coordinates.
 */
package androidx.compose.ui.layout;

import composeview.Modifiers;

import kotlin.jvm.functions.Function1;

public final class a {

    private a() {
    }

    public static X.n_2 d(X.q_2 modifier, Function1 onGloballyPositioned) {
        return Modifiers.then(modifier, Modifiers.element("onGloballyPositioned", onGloballyPositioned));
    }
}
