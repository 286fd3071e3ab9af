/*
 * Stands in for androidx.compose.ui.platform's SemanticsNodeWithAdjustedBounds: a semantics node
 * in the current snapshot of the tree.
 */
package platform;

import semantics.SemanticsNode;

public final class SoundId {
    public final SemanticsNode node;

    public SoundId(SemanticsNode node) {
        this.node = node;
    }
}
