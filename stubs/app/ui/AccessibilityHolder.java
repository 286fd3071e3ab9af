/*
 * Stands in for the accessibility state of androidx.compose.ui.platform's
 * AndroidComposeViewAccessibilityDelegateCompat: the view, the AccessibilityManager, its enabled
 * services as last read, the state and touch-exploration listeners registered while the view is
 * attached, and the queued update.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityHolder {
    public final View view;
    public final AccessibilityManager manager;
    public List enabledServices;
    public AccessibilityManager.AccessibilityStateChangeListener stateListener;
    public AccessibilityManager.TouchExplorationStateChangeListener touchListener;
    public Runnable updateRunnable;

    public AccessibilityHolder(View view) {
        this.view = view;
        this.manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.enabledServices = manager.getEnabledAccessibilityServiceList(-1);
    }
}
