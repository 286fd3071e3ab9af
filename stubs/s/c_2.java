/*
 * Stands in for androidx.compose.foundation.layout's SpacerKt and BoxWithConstraintsKt (R8-merged,
 * minified s.c_2): b = Spacer(modifier) with the composer first, a = BoxWithConstraints.
 */
package s;

import composeview.Layouts;

public final class c_2 {

    private c_2() {
    }

    public static void b(androidx.compose.runtime.Composer composer, X.q_2 modifier) {
        Layouts.spacer(modifier, composer);
    }

    public static void a(X.q_2 modifier, X.i_2 alignment, boolean propagateMinConstraints, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        Layouts.boxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer);
    }
}
