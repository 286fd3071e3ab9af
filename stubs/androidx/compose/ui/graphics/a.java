/*
 * Stands in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (minified a): b =
 * graphicsLayer(scaleX, scaleY, alpha, ..., shape, clip, ..., defaults) as the files call it;
 * the element keeps the numbers, the shape and the clip flag.
 */
package androidx.compose.ui.graphics;

import composeview.Modifiers;

public final class a {

    private a() {
    }

    public static X.n_2 b(X.q_2 modifier, float first, float second, float third, Object shape, boolean clip,
            int unused, int defaults) {
        return Modifiers.then(modifier, Modifiers.element("graphicsLayer", new Object[]{shape, clip}, first, second, third));
    }
}
