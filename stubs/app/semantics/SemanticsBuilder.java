/*
 * Stands in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat as the semantics
 * mirroring fills it: the platform node info the actions are added to.
 */
package app.semantics;

import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsBuilder {
    public final AccessibilityNodeInfo info;

    public SemanticsBuilder(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void add(AccessibilityAction action) {
        info.addAction(action.action);
    }
}
