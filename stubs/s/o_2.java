/*
 * Stands in for androidx.compose.foundation.layout.BoxKt (minified s.o_2): e =
 * maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), a = Box(modifier) without
 * content.
 */
package s;

import composeview.Layouts;

public final class o_2 {

    private o_2() {
    }

    public static composeview.LayoutPolicy e(X.i_2 alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static void a(X.q_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        Layouts.emptyBox(modifier, composer);
    }
}
