/*
 * Stands in for androidx.compose.foundation.gestures.Orientation under its minified name.
 */
package p;

public enum b0_2 {
    Vertical,
    Horizontal
}
