/*
 * Stands in for two Compose UI helpers R8 placed in the app's ui package: inverting a 4x4 matrix
 * (androidx.compose.ui.graphics.Matrix.invertTo, handed on to Android's Matrix.invertM) and whether
 * a semantics node has semantics of its own.
 */
package app.ui;

import app.semantics.SemanticsNode;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Writes the inverse of the column-major 4x4 matrix m into inverted; false when m is singular. */
    public static boolean invertMatrix(float[] m, float[] inverted) {
        return android.opengl.Matrix.invertM(inverted, 0, m, 0);
    }

    /** A node has semantics when its configuration holds any property. */
    public static boolean hasSemantics(SemanticsNode node) {
        return !node.config.props.isEmpty();
    }
}
