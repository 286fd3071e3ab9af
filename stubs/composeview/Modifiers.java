/*
 * The modifier elements of the stand-in: a modifier is a list of these (X.n_2 holds the list).
 * Each element keeps what its modifier function was given: click and long-click callbacks with
 * their enabled flag, test tags and semantics blocks, pointer-input blocks with their keys,
 * sizes, paddings, weights, colours, shapes. element() makes a one-element modifier.
 */
package composeview;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Modifiers {

    private Modifiers() {
    }

    /** One modifier element. */
    public static final class Element {
        public final String kind;
        public boolean enabled = true;
        public Function0 onClick;
        public Function0 onLongClick;

        /** The element's main value: a tag, a semantics or pointer block, a shape, a brush, a callback. */
        public Object data;

        /** Keys of a pointer-input block. */
        public Object[] keys;

        /** Numbers: sizes, paddings, a weight, an alpha, a colour's bits. */
        public float[] values;

        public Element(String kind) {
            this.kind = kind;
        }

        /** Adds what this element says about the node's semantics. */
        void applySemantics(Semantics semantics) {
            if (kind.equals("semantics") && data instanceof Function1) {
                ((Function1) data).invoke(semantics);
            } else if (kind.equals("testTag")) {
                semantics.testTag = (String) data;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Element)) {
                return false;
            }
            Element e = (Element) other;
            return kind.equals(e.kind) && enabled == e.enabled && onClick == e.onClick && onLongClick == e.onLongClick
                    && Objects.equals(data, e.data) && Arrays.equals(keys, e.keys) && Arrays.equals(values, e.values);
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, data) * 31 + Arrays.hashCode(values);
        }

        @Override
        public String toString() {
            return kind + (data != null ? "(" + data + ")" : "") + (values != null ? Arrays.toString(values) : "");
        }
    }

    public static Element element(String kind, Object data, float... values) {
        Element element = new Element(kind);
        element.data = data;
        element.values = values.length == 0 ? null : values;
        return element;
    }

    /** other appended to modifier (modifier may be null for "no modifier"). */
    public static X.n_2 then(Object modifier, Object element) {
        X.n_2 base = modifier instanceof X.q_2 ? X.n_2.of((X.q_2) modifier) : X.n_2.a;
        return base.plus(element);
    }

    /** A modifier argument as the root type; null (a default) is the empty modifier. */
    public static X.q_2 of(Object modifier) {
        return modifier instanceof X.q_2 ? (X.q_2) modifier : X.n_2.a;
    }
}
