/*
 * Stands in for androidx.compose.ui.semantics.SemanticsNode: a node of the semantics tree, with
 * its id, its configuration and its children.
 */
package semantics;

import java.util.ArrayList;

public class SemanticsNode {
    public final int id;
    public final SemanticsConfig config;
    public final ArrayList<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(int id, SemanticsConfig config) {
        this.id = id;
        this.config = config;
    }
}
