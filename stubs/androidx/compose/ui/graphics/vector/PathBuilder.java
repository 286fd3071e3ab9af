/*
 * Stands in for androidx.compose.ui.graphics.vector.PathBuilder under its real name, with the
 * minified method names the files call; k0.g_2 holds the implementation.
 */
package androidx.compose.ui.graphics.vector;

public class PathBuilder extends k0.g_2 {
}
