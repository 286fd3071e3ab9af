/*
 * Stands in for ComposeUiNode.Companion under a readable name: the node factory and setters of
 * w0.j_2, under the names the readable files use.
 */
package node;

import composeview.UiNodes;

public final class ComposeTokens {

    public static final UiNodes.Factory constructor = UiNodes.FACTORY;
    public static final UiNodes.Factory factory = UiNodes.FACTORY;
    public static final UiNodes.Setter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
    public static final UiNodes.Setter measurePolicyKey = UiNodes.SET_MEASURE_POLICY;
    public static final UiNodes.Setter setKeyHash = UiNodes.SET_KEY_HASH;
    public static final UiNodes.Setter keyHashKey = UiNodes.SET_KEY_HASH;
    public static final UiNodes.Setter setModifier = UiNodes.SET_MODIFIER;
    public static final UiNodes.Setter modifierKey = UiNodes.SET_MODIFIER;
    public static final UiNodes.Setter setCompositionContext = UiNodes.SET_LOCALS;
    public static final UiNodes.Setter setLocals = UiNodes.SET_LOCALS;
    public static final UiNodes.Setter localMapKey = UiNodes.SET_LOCALS;

    private ComposeTokens() {
    }
}
