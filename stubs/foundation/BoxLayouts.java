/*
 * Stands in for androidx.compose.foundation.layout.BoxKt under a readable name: the Box measure
 * policy.
 */
package foundation;

public final class BoxLayouts {

    private BoxLayouts() {
    }

    public static composeview.LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return composeview.Layouts.box(alignment, propagateMinConstraints);
    }
}
