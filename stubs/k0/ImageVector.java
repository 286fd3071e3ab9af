/*
 * Stands in for androidx.compose.ui.graphics.vector.ImageVector under the name k0.ImageVector;
 * composeview.VectorIcon is the implementation.
 */
package k0;

public interface ImageVector extends vector.ImageVector {
}
