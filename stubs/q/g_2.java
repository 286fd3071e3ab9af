/*
 * Stands in for androidx.compose.foundation.gestures.TargetedFlingBehavior under its minified name:
 * a fling that ends on a target (a pager's page).
 */
package q;

public interface g_2 extends p.Y_2 {
}
