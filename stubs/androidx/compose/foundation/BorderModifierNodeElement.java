/*
 * Stands in for androidx.compose.foundation.BorderModifierNodeElement: border(width, brush,
 * shape) as a modifier of its one element.
 */
package androidx.compose.foundation;

import composeview.Modifiers;

public final class BorderModifierNodeElement extends X.n_2 {

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        super(Modifiers.element("border", new Object[]{brush, shape}, width));
    }
}
