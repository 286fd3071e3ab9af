/*
 * Stands in for androidx.compose.ui.Modifier.Companion (minified X.n_2): the empty modifier a,
 * and the class of every modifier the stand-in makes (the bottom of the modifier names: it is
 * X.q_2, X.Modifier, ui.Modifier and the real-named Modifier). It holds an immutable element list;
 * the element classes (FillElement, LayoutWeightElement, ...) are one-element subclasses.
 */
package X;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n_2 implements q_2, Modifier, ui.Modifier, androidx.compose.ui.Modifier {

    /** The empty modifier (Modifier.Companion). */
    public static final n_2 a = new n_2(Collections.emptyList());

    private final List<Object> elements;

    protected n_2(List<Object> elements) {
        this.elements = elements;
    }

    /** A modifier of one element. */
    protected n_2(Object element) {
        this(Collections.singletonList(element));
    }

    /** The same elements as a modifier of this class. */
    public static n_2 of(q_2 modifier) {
        return modifier instanceof n_2 ? (n_2) modifier : new n_2(Collections.unmodifiableList(new ArrayList<>(modifier.elements())));
    }

    /** This modifier with one element appended. */
    public final n_2 plus(Object element) {
        List<Object> list = new ArrayList<>(elements);
        list.add(element);
        return new n_2(Collections.unmodifiableList(list));
    }

    @Override
    public final n_2 e(q_2 other) {
        if (other == null || other.elements().isEmpty()) {
            return this;
        }
        if (elements.isEmpty()) {
            return of(other);
        }
        List<Object> list = new ArrayList<>(elements);
        list.addAll(other.elements());
        return new n_2(Collections.unmodifiableList(list));
    }

    @Override
    public final n_2 then(q_2 other) {
        return e(other);
    }

    @Override
    public final List<Object> elements() {
        return elements;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).elements.equals(elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("Modifier");
        for (Object element : elements) {
            text.append('.').append(element);
        }
        return text.toString();
    }
}
