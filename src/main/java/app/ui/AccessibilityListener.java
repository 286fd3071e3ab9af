/*
 * Keeps AccessibilityHolder's enabledServices in step with the system accessibility state and
 * refreshes it on every state change callback.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;
import java.util.List;
import kotlin.collections.EmptyList;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityHolder delegate;

    public AccessibilityListener(AccessibilityHolder leakCell) {
        this.delegate = leakCell;
    }

    // caches the enabled accessibility services, or an empty list when accessibility is off
    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        AccessibilityHolder leakCell = delegate;
        // When accessibility turns off the manager is not queried at all, and the shared empty
        // list is stored instead.
        List enabledList = z ? leakCell.manager.getEnabledAccessibilityServiceList(-1) : EmptyList.INSTANCE;
        leakCell.enabledServices = enabledList;
    }
}
