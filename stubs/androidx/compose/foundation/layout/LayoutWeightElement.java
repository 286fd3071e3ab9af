/*
 * Stands in for androidx.compose.foundation.layout.LayoutWeightElement: the element of
 * RowScope/ColumnScope.weight(weight, fill). It is a modifier of its one element.
 */
package androidx.compose.foundation.layout;

import composeview.Modifiers;

public final class LayoutWeightElement extends X.n_2 {

    public LayoutWeightElement(float weight, boolean fill) {
        super(Modifiers.element("weight", fill, weight));
    }
}
