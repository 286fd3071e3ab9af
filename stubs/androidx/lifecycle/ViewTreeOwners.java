/*
 * Stands in for androidx.lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner: the
 * owners are view tags, looked up on the view and then on each parent view in turn. The
 * view-model-store tag is the id MainActivity sets directly.
 */
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeOwners {
    /** Tag key of the lifecycle owner (view_tree_lifecycle_owner). */
    public static final int LIFECYCLE_OWNER_TAG = 0x7f060053;
    /** Tag key of the view-model-store owner (view_tree_view_model_store_owner). */
    public static final int VIEW_MODEL_STORE_OWNER_TAG = 0x7f060056;

    private ViewTreeOwners() {
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return (LifecycleOwner) findTag(view, LIFECYCLE_OWNER_TAG);
    }

    public static Object findViewModelStoreOwner(View view) {
        return findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    /** The tag on the view or the nearest parent view that has one, or null. */
    public static Object findTag(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
