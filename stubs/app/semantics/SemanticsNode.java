/*
 * Stands in for androidx.compose.ui.semantics.SemanticsNode under the app ui package's name; the
 * same node class as semantics.SemanticsNode.
 */
package app.semantics;

import semantics.SemanticsConfig;

public class SemanticsNode extends semantics.SemanticsNode {
    public SemanticsNode(int id, SemanticsConfig config) {
        super(id, config);
    }
}
