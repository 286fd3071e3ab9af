/*
 * Stands in for ComposeUiNode.Companion under a readable name: the node factory and setters of
 * w0.j_2, under the names the readable files use.
 */
package node;

import composeview.UiNodes;

public final class ComposeTokens {

    public static final NodeFactory constructor = UiNodes.FACTORY;
    public static final ComposeFactory factory = UiNodes.FACTORY;
    public static final ComposeKey setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
    public static final ComposeKey measurePolicyKey = UiNodes.SET_MEASURE_POLICY;
    public static final ComposeKey setKeyHash = UiNodes.SET_KEY_HASH;
    public static final ComposeKey keyHashKey = UiNodes.SET_KEY_HASH;
    public static final ComposeKey setModifier = UiNodes.SET_MODIFIER;
    public static final ComposeKey modifierKey = UiNodes.SET_MODIFIER;
    public static final ComposeKey setCompositionContext = UiNodes.SET_LOCALS;
    public static final ComposeKey setLocals = UiNodes.SET_LOCALS;
    public static final ComposeKey localMapKey = UiNodes.SET_LOCALS;

    private ComposeTokens() {
    }
}
