/*
 * Stands in for androidx.compose.foundation.gestures.FlingBehavior under its minified name: how a
 * scrollable container goes on moving after a fling.
 */
package p;

public interface Y_2 {
}
