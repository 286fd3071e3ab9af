/*
 * Stands in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its minified
 * name: a parent that takes part in its children's scrolling.
 */
package p0;

public interface a {
}
