/*
 * Stands in for androidx.activity.compose's DefaultActivityContentLayoutParams, the layout
 * parameters setContent adds the compose view with: wrap_content both ways, as in androidx.
 */
package layout;

import android.view.ViewGroup;

public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
