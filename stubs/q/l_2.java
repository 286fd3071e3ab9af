/*
 * Stands in for androidx.compose.foundation.gestures.snapping.SnapPosition under its minified
 * name: where in the viewport a snapped item comes to rest.
 */
package q;

public interface l_2 {
}
