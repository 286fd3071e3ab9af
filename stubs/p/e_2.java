/*
 * Stands in for androidx.compose.foundation.OverscrollEffect under its minified name: what a
 * scrollable container shows when it is pulled past its end.
 */
package p;

public interface e_2 {
}
