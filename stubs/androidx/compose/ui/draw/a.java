/*
 * Stands in for androidx.compose.ui.draw.PainterModifierKt (minified a): d = paint(painter,
 * alignment, contentScale, alpha, colorFilter) as an element of the modifier (not drawn).
 */
package androidx.compose.ui.draw;

import composeview.Modifiers;

public final class a {

    private a() {
    }

    public static X.n_2 d(X.q_2 modifier, j0.b_2 painter, Object alignment, Object contentScale, float alpha,
            Object colorFilter, int defaults) {
        return Modifiers.then(modifier, Modifiers.element("paint", painter, alpha));
    }
}
