/*
 * Stands in for ComposeUiNode.Companion (minified w0.j_2): the node factory b (also a()) and the
 * setters f/c() SetMeasurePolicy, e/e() SetResolvedCompositionLocals, d/d() SetModifier and
 * g/b() SetCompositeKeyHash (field b and method b() are different things).
 */
package w0;

import composeview.UiNodes;

public final class j_2 {

    public static final i_2 b = UiNodes.FACTORY;
    public static final h_2 f = UiNodes.SET_MEASURE_POLICY;
    public static final h_2 e = UiNodes.SET_LOCALS;
    public static final h_2 d = UiNodes.SET_MODIFIER;
    public static final h_2 g = UiNodes.SET_KEY_HASH;

    private j_2() {
    }

    public static i_2 a() {
        return b;
    }

    public static h_2 c() {
        return f;
    }

    public static h_2 e() {
        return e;
    }

    public static h_2 d() {
        return d;
    }

    public static h_2 b() {
        return g;
    }
}
