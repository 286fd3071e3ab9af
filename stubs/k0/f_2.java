/*
 * Stands in for androidx.compose.ui.graphics.vector.ImageVector (minified k0.f_2). The names of
 * ImageVector form one chain of interfaces (vector.ImageVector, k0.ImageVector, k0.f_2, the real
 * name), so that an icon passes as each; composeview.VectorIcon is the implementation.
 */
package k0;

public interface f_2 extends ImageVector {
}
