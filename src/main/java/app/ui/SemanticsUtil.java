/*
 * Mirrors a semantics node's SET_PROGRESS action as the platform set-progress accessibility action
 * and reuses the node's handler.
 */
package app.ui;

import app.semantics.AccessibilityAction;
import app.semantics.SemanticsAction;
import app.semantics.SemanticsBuilder;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsNode;

public abstract class SemanticsUtil {
    public static final void addSetProgressAction(SemanticsBuilder builder, SemanticsNode node) {
        // Nodes without semantics, or without that action in their config, add nothing.
        if (!ViewUtils.hasSemantics(node)) {
            return;
        }
        SemanticsKey key = SemanticsKeys.SET_PROGRESS;
        Object value = node.config.props.get(key);
        SemanticsAction setProgressAction = (SemanticsAction) value;
        if (setProgressAction == null) {
            return;
        }
        // Only the action id and the node's handler are set; the other arguments are null.
        builder.add(new AccessibilityAction(null, android.R.id.accessibilityActionSetProgress, setProgressAction.action, null));
    }
}
