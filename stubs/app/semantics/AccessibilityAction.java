/*
 * Stands in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat:
 * a platform accessibility action (its id and label) and the command that performs it.
 */
package app.semantics;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityAction {
    public final AccessibilityNodeInfo.AccessibilityAction action;
    public final int id;
    public final Object command;

    public AccessibilityAction(Object action, int id, Object command, Object label) {
        this.id = id;
        this.command = command;
        this.action = action != null ? (AccessibilityNodeInfo.AccessibilityAction) action
                : new AccessibilityNodeInfo.AccessibilityAction(id, label != null ? label.toString() : null);
    }
}
