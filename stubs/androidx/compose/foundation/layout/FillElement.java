/*
 * Stands in for androidx.compose.foundation.layout.FillElement: the element of fillMaxWidth,
 * fillMaxHeight and fillMaxSize with its fraction. It is a modifier of its one element.
 */
package androidx.compose.foundation.layout;

import composeview.Modifiers;

public final class FillElement extends X.n_2 {

    /** "fillMaxWidth", "fillMaxHeight" or "fillMaxSize". */
    public FillElement(String direction, float fraction) {
        super(Modifiers.element(direction, null, fraction));
    }
}
