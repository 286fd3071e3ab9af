/*
 * Stands in for androidx.compose.ui.Modifier (minified X.q_2): the root of the modifier names.
 * A modifier is a list of elements (composeview.Modifiers.Element, or element classes such as
 * FillElement); e/then append another modifier. X.n_2 is the one implementation.
 */
package X;

import java.util.List;

public interface q_2 {

    /** then(other). */
    n_2 e(q_2 other);

    /** then(other) under the readable name. */
    n_2 then(q_2 other);

    /** The elements, in order. */
    List<Object> elements();
}
