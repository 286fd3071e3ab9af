/*
 * Stands in for androidx.compose.foundation.layout.BoxWithConstraintsKt under a readable name:
 * box = BoxWithConstraints.
 */
package layout;

public final class Boxes {

    private Boxes() {
    }

    public static void box(X.q_2 modifier, X.i_2 alignment, boolean propagateMinConstraints, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        composeview.Layouts.boxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer);
    }
}
