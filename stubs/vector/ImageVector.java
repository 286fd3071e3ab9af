/*
 * Stands in for androidx.compose.ui.graphics.vector.ImageVector under the readable name. It is
 * the root of the ImageVector names (k0.ImageVector and the real name extend it), so a parameter of
 * this type takes an icon under any name; composeview.VectorIcon is the one implementation.
 */
package vector;

public interface ImageVector {

    /** The icon's name, e.g. "Filled.Delete". */
    String getName();
}
