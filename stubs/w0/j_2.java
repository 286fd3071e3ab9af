/*
 * Stands in for ComposeUiNode.Companion (minified w0.j_2): the node factory b (also a()) and the
 * setters f/c() SetMeasurePolicy, e/e() SetResolvedCompositionLocals, d/d() SetModifier and
 * g/b() SetCompositeKeyHash (field b and method b() are different things).
 */
package w0;

import composeview.UiNodes;

public final class j_2 {

    public static final UiNodes.Factory b = UiNodes.FACTORY;
    public static final UiNodes.Setter f = UiNodes.SET_MEASURE_POLICY;
    public static final UiNodes.Setter e = UiNodes.SET_LOCALS;
    public static final UiNodes.Setter d = UiNodes.SET_MODIFIER;
    public static final UiNodes.Setter g = UiNodes.SET_KEY_HASH;

    private j_2() {
    }

    public static UiNodes.Factory a() {
        return b;
    }

    public static UiNodes.Setter c() {
        return f;
    }

    public static UiNodes.Setter e() {
        return e;
    }

    public static UiNodes.Setter d() {
        return d;
    }

    public static UiNodes.Setter b() {
        return g;
    }
}
