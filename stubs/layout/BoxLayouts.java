/*
 * Stands in for androidx.compose.foundation.layout's BoxKt and SpacerKt under a readable name:
 * the Box measure policy, Box(modifier) without content, Spacer(modifier).
 */
package layout;

import composeview.Layouts;

public final class BoxLayouts {

    private BoxLayouts() {
    }

    public static composeview.LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static composeview.LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static void box(X.q_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        Layouts.emptyBox(modifier, composer);
    }

    public static void spacer(X.q_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        Layouts.spacer(modifier, composer);
    }
}
