/*
 * Stands in for Compose UI's view-parent step (R8 placed it in the app's util package): from a
 * view parent to its own parent, so generateSequence walks up the view hierarchy.
 */
package app.util;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewGetters {
    public static final Function1 PARENT = new Function1<ViewParent, ViewParent>() {
        @Override
        public ViewParent invoke(ViewParent parent) {
            return parent.getParent();
        }
    };

    private ViewGetters() {
    }
}
