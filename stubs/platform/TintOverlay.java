/*
 * Stands in for androidx.compose.ui.platform's SemanticsNodeCopy: what a semantics node was at
 * the last content-capture pass (its configuration and the ids of its children still present).
 */
package platform;

import scatter.ScatterMap;

import semantics.SemanticsConfig;
import semantics.SemanticsNode;

import java.util.LinkedHashSet;

public final class TintOverlay {
    public final SemanticsConfig config;
    public final LinkedHashSet<Integer> children = new LinkedHashSet<>();

    public TintOverlay(SemanticsNode node, ScatterMap current) {
        this.config = node.config;
        for (SemanticsNode child : node.children) {
            if (current.get(child.id) != null) {
                children.add(child.id);
            }
        }
    }
}
