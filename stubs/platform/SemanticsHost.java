/*
 * Stands in for androidx.compose.ui.platform's AndroidComposeViewAccessibilityDelegateCompat as
 * its semantics-change check reads it: the view, whether a check is pending, and the check that
 * reports changed nodes to accessibility.
 */
package platform;

import android.view.accessibility.AccessibilityEvent;

public class SemanticsHost {
    public final SemanticsView view;
    public boolean semanticsPending;

    public SemanticsHost(SemanticsView view) {
        this.view = view;
    }

    /** Tells accessibility that the tree's content changed. */
    public void checkForSemanticsChanges() {
        if (view.getParent() != null) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
            view.getParent().requestSendAccessibilityEvent(view, event);
        }
    }
}
