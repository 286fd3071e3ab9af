/*
 * Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner: the owner is a view tag
 * (the id MainActivity sets directly), looked up on the view and then on each parent view.
 */
package savedstate;

import android.view.View;

import androidx.lifecycle.ViewTreeOwners;

public final class SavedStateOwners {
    /** Tag key of the saved-state registry owner (view_tree_saved_state_registry_owner). */
    public static final int SAVED_STATE_REGISTRY_OWNER_TAG = 0x7f060055;

    private SavedStateOwners() {
    }

    public static Object findSavedStateRegistryOwner(View view) {
        return ViewTreeOwners.findTag(view, SAVED_STATE_REGISTRY_OWNER_TAG);
    }
}
